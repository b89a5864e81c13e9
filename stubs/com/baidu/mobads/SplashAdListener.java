// Stand-in for the BQT ad SDK's splash listener.
package com.baidu.mobads;

public interface SplashAdListener {
    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();

    void onADLoaded();

    void onAdPresent();
}
