// Stand-in for the OAID library: answers as a device without an OAID provider (no vendor
// identifier service), so OAID is unsupported and a lookup fails.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    public static DeviceID with(Context context) {
        return new DeviceID();
    }

    public boolean supportOAID() {
        return false;
    }

    public void doGet(IOAIDGetter getter) {
        getter.onOAIDGetError(new UnsupportedOperationException("no OAID provider on this device"));
    }
}
