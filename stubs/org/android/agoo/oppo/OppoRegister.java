// Stand-in for Umeng push's OPPO vendor channel: a device without OPPO's push service registers nothing.
package org.android.agoo.oppo;

import android.content.Context;

public final class OppoRegister {
    public static void register(Context context, String appId, String appKey) {
    }
}
