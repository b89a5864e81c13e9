// Stand-in for Umeng push's Xiaomi vendor channel: a device without Xiaomi's push service registers nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public final class MiPushRegistar {
    public static void register(Context context, String appId, String appKey) {
    }
}
