// Stand-in for a GDT splash ad: fetchAndShowIn puts a plain view into the container and reports
// loaded, present and exposure, then dismissed after five seconds or on a tap of its skip button.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.qq.e.comm.util.AdError;

public final class SplashAD {
    private final Context context;
    private final String posId;
    private final SplashADListener listener;

    /**
     * This stub never uses fetchDelay and never calls onADTick, while the GDT SDK limits its fetch
     * wait by fetchDelay and calls onADTick as the countdown runs.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(AdError.noPosId());
                return;
            }
            FrameLayout view = new FrameLayout(context);
            view.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
            view.setOnClickListener(v -> listener.onADClicked());
            TextView skip = new TextView(context);
            skip.setText("跳过");
            view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
            Runnable dismiss = listener::onADDismissed;
            skip.setOnClickListener(v -> {
                view.removeCallbacks(dismiss);
                dismiss.run();
            });
            listener.onADLoaded(System.currentTimeMillis() + 30 * 60_000);
            container.removeAllViews();
            container.addView(view, -1, -1);
            listener.onADPresent();
            view.post(() -> {
                listener.onADExposure();
                view.postDelayed(dismiss, 5000);
            });
        });
    }
}
