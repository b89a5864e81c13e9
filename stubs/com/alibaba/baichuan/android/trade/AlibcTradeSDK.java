// Stand-in for the Alibaba Baichuan trade SDK's init: succeeds on the main thread and keeps the
// application for the SDK's toasts.
package com.alibaba.baichuan.android.trade;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.ali.auth.third.core.util.CommonUtils;

public final class AlibcTradeSDK {
    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        CommonUtils.context = application;
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }
}
