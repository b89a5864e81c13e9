// Stand-in for a BQT splash ad: creating it fetches and shows a plain view in the container,
// reporting loaded and present, then dismissed after five seconds or on a tap of its skip button.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class SplashAd {
    /**
     * @param params request parameters (the stand-in reads none)
     */
    public SplashAd(Context context, ViewGroup container, SplashAdListener listener, String adPlaceId,
                    boolean canClick, Object params, int timeout, boolean displayDownloadInfo, boolean popDialog) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adPlaceId == null || adPlaceId.isEmpty()) {
                listener.onAdFailed("adPlaceId is empty");
                return;
            }
            FrameLayout view = new FrameLayout(context);
            view.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
            if (canClick) view.setOnClickListener(v -> listener.onAdClick());
            TextView skip = new TextView(context);
            skip.setText("跳过");
            view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            Runnable dismiss = listener::onAdDismissed;
            skip.setOnClickListener(v -> {
                view.removeCallbacks(dismiss);
                dismiss.run();
            });
            listener.onADLoaded();
            container.removeAllViews();
            container.addView(view, -1, -1);
            view.post(() -> {
                listener.onAdPresent();
                view.postDelayed(dismiss, 5000);
            });
        });
    }
}
