// Stand-in for a GDT banner: a view that, on loadAD, fills itself with a plain ad and reports
// it received, then its exposure once on screen; a tap reports a click.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.qq.e.comm.util.AdError;

public final class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(AdError.noPosId());
                return;
            }
            TextView ad = new TextView(getContext());
            ad.setText("广告");
            ad.setGravity(Gravity.CENTER);
            ad.setTextColor(Color.WHITE);
            ad.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
            ad.setMinHeight(120);
            ad.setOnClickListener(v -> listener.onADClicked());
            removeAllViews();
            addView(ad, -1, -2);
            listener.onADReceive();
            post(listener::onADExposure);
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
