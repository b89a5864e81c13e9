// Stand-in for the GDT ad SDK's splash listener.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADClicked();

    void onADDismissed();

    void onADExposure();

    void onNoAD(AdError error);

    void onADTick(long millisUntilFinished);

    void onADLoaded(long expireTimestamp);

    void onADPresent();
}
