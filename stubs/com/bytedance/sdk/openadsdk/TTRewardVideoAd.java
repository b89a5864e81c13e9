// Stand-in for a CSJ reward video ad: a show plays it to the end, the way a watching user does:
// shown, video complete, reward verified, closed. Each loaded ad plays once.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public final class TTRewardVideoAd {
    private final AdSlot slot;
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener adListener) {
        listener = adListener;
    }

    public int getInteractionType() {
        return AdNative.LANDING_PAGE;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        // the stand-in's ads are never downloads
    }

    public void showRewardVideoAd(Activity activity) {
        if (shown) return;
        shown = true;
        AdNative.post(() -> listener.onAdShow());
        AdNative.post(() -> listener.onVideoComplete());
        AdNative.post(() -> listener.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, null));
        AdNative.post(() -> listener.onAdClose());
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onVideoComplete();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String message);

        void onSkippedVideo();
    }
}
