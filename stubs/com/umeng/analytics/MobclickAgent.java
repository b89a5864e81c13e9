// Stand-in for Umeng analytics: no analytics service here, so page calls send nothing and
// reported errors go to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
    private static PageMode pageMode = PageMode.AUTO;

    public enum PageMode { AUTO, MANUAL }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void reportError(Context context, Throwable error) {
        Log.w("MobclickAgent", "reportError", error);
    }
}
