// Stand-in for a GDT reward video: loadAD reports loaded and cached; showAD plays it to the end,
// the way a watching user does: shown, exposed, video complete, reward, closed. It plays once.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.qq.e.comm.util.AdError;

public final class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void loadAD() {
        post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onError(AdError.noPosId());
                return;
            }
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        if (!loaded) return;
        loaded = false;
        post(listener::onADShow);
        post(listener::onADExpose);
        post(listener::onVideoComplete);
        post(listener::onReward);
        post(listener::onADClose);
    }
}
