// Stand-in for a BQT reward video: show() fetches the video and plays it to the end, the way a
// watching user does: downloaded, shown, play completion, closed (all of it played).
package com.baidu.mobads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RewardVideoAd {
    private final String adPlaceId;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void show() {
        Handler main = new Handler(Looper.getMainLooper());
        if (adPlaceId == null || adPlaceId.isEmpty()) {
            main.post(() -> listener.onAdFailed("adPlaceId is empty"));
            return;
        }
        main.post(listener::onVideoDownloadSuccess);
        main.post(listener::onAdShow);
        main.post(listener::playCompletion);
        main.post(() -> listener.onAdClose(1f));
    }

    public interface RewardVideoAdListener {
        void onAdClick();

        void onAdClose(float playScale);

        void onAdShow();

        void onAdFailed(String reason);

        void onVideoDownloadFailed();

        void playCompletion();

        void onVideoDownloadSuccess();
    }
}
