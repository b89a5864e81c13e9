// Stand-in for a BQT banner/feed ad view: once on screen it fills itself with a plain ad and
// reports ready and shown (or failed, without a place id); a tap reports a click.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import org.json.JSONObject;

public final class AdView extends FrameLayout {
    private static String appSid;
    private final String adPlaceId;
    private AdViewListener listener;

    public AdView(Context context, String adPlaceId) {
        super(context);
        this.adPlaceId = adPlaceId;
        // runs once the view is attached to a window
        post(this::load);
    }

    public static void setAppSid(Context context, String sid) {
        appSid = sid;
    }

    public void setListener(AdViewListener adListener) {
        listener = adListener;
    }

    private void load() {
        if (listener == null) return;
        if (adPlaceId == null || adPlaceId.isEmpty()) {
            listener.onAdFailed("adPlaceId is empty");
            return;
        }
        TextView ad = new TextView(getContext());
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        ad.setOnClickListener(v -> listener.onAdClick(new JSONObject()));
        addView(ad, -1, -1);
        listener.onAdReady(this);
        listener.onAdShow(new JSONObject());
    }
}
