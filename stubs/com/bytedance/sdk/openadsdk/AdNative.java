// Stand-in for the CSJ ad SDK's loader: a request with a code id fills on the main thread, one
// without fails through the listener's onError, as the SDK reports a bad slot.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

final class AdNative implements TTAdNative {
    static final int NO_CODE_ID = 1;
    /** interaction type of the stand-in's ads: a landing page, never an app download */
    static final int LANDING_PAGE = 3;
    private final Context context;

    AdNative(Context context) {
        this.context = context;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** the plain view an ad shows as */
    static TextView adView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        view.setMinHeight(120);
        return view;
    }

    private static boolean noCodeId(AdSlot slot) {
        return slot.codeId == null || slot.codeId.isEmpty();
    }

    @Override
    public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
        post(() -> {
            if (noCodeId(slot)) listener.onError(NO_CODE_ID, "code id is empty");
            else listener.onSplashAdLoad(new TTSplashAd(context));
        });
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadNativeExpressAd(slot, listener);
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        post(() -> {
            if (noCodeId(slot)) {
                listener.onError(NO_CODE_ID, "code id is empty");
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.adCount); i++) ads.add(new TTNativeExpressAd(context, slot));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        post(() -> {
            if (noCodeId(slot)) {
                listener.onError(NO_CODE_ID, "code id is empty");
                return;
            }
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            listener.onRewardVideoCached();
        });
    }
}
