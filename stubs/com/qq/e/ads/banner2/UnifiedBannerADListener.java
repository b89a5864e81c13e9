// Stand-in for the GDT ad SDK's banner listener.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
    void onADClicked();

    void onADExposure();

    void onADReceive();

    void onNoAD(AdError error);

    void onADCloseOverlay();

    void onADClosed();

    void onADLeftApplication();

    void onADOpenOverlay();
}
