// Stand-in for Umeng push's vivo vendor channel: a device without vivo's push service registers nothing.
package org.android.agoo.vivo;

import android.content.Context;

public final class VivoRegister {
    public static void register(Context context) {
    }
}
