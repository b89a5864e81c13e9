// Stand-in for the Alibaba auth SDK's toast helper: shows a short toast once the trade SDK is
// initialised.
package com.ali.auth.third.core.util;

import android.content.Context;
import android.widget.Toast;

public final class CommonUtils {
    /** set by AlibcTradeSDK.asyncInit */
    public static Context context;

    public static void toast(String msg) {
        if (context != null) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
