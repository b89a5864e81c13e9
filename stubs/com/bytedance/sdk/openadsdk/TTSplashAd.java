// Stand-in for a CSJ splash ad: a plain view with a skip button; once on screen it reports the
// show, then time over after five seconds unless skipped first.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class TTSplashAd {
    private final FrameLayout view;
    private final TextView skip;
    private AdInteractionListener listener;
    private final Runnable timeOver = () -> listener.onAdTimeOver();

    TTSplashAd(Context context) {
        view = new FrameLayout(context);
        view.addView(AdNative.adView(context, "开屏广告"), -1, -1);
        skip = new TextView(context);
        skip.setText("跳过");
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener adListener) {
        listener = adListener;
        view.getChildAt(0).setOnClickListener(v -> listener.onAdClicked(view, AdNative.LANDING_PAGE));
        skip.setOnClickListener(v -> {
            view.removeCallbacks(timeOver);
            listener.onAdSkip();
        });
        // runs once the view is attached to a window
        view.post(() -> {
            listener.onAdShow(view, AdNative.LANDING_PAGE);
            view.postDelayed(timeOver, 5000);
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
