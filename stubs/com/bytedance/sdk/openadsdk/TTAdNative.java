// Stand-in for the CSJ ad SDK's ad loader and its load listeners.
package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Four loaders only; the SDK's TTAdNative also loads feed and full-screen video ads.
 */
public interface TTAdNative {
    void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout);

    void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener);

    void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener);

    void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener);

    interface SplashAdListener {
        void onSplashAdLoad(TTSplashAd ad);

        void onTimeout();

        void onError(int code, String message);
    }

    interface NativeExpressAdListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);

        void onError(int code, String message);
    }

    interface RewardVideoAdListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onError(int code, String message);
    }
}
