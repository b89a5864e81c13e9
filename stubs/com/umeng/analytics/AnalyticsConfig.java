// Stand-in for Umeng analytics' config: the channel given to UMConfigure.init, else the manifest's
// UMENG_CHANNEL meta-data, else "Unknown".
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AnalyticsConfig {
    /** set by UMConfigure.init */
    public static String channel;

    public static String getChannel(Context context) {
        if (channel != null) return channel;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
            if (value != null) return value.toString();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "Unknown";
    }
}
