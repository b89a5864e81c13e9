// Stand-in for Tencent Bugly (crash reports and upgrades): records the app id and context; with no
// Bugly service reachable nothing is uploaded.
package com.tencent.bugly;

import android.content.Context;

public final class Bugly {
    private static String appId;
    private static Context context;

    public static void init(Context context, String id, boolean debug) {
        appId = id;
        Bugly.context = context.getApplicationContext();
    }

    public static Context context() {
        return context;
    }
}
