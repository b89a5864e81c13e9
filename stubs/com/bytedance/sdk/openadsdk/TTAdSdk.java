// Stand-in for the CSJ (Pangle) ad SDK entry point: init records the config and hands out the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return new AdNative(context);
        }

        @Override
        public void requestPermissionIfNecessary(Context context) {
            // the stand-in needs no device permission to serve ads
        }
    };

    public static TTAdManager init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return MANAGER;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
