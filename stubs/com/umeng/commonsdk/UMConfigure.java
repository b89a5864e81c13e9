// Stand-in for Umeng's common SDK init (the served 9.4.4 jar fails bytecode verification under
// Robolectric): records the app key and channel; nothing is sent anywhere.
package com.umeng.commonsdk;

import android.content.Context;
import com.umeng.analytics.AnalyticsConfig;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static String appKey;
    private static boolean logEnabled;

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        if (channel != null && !channel.isEmpty()) AnalyticsConfig.channel = channel;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
