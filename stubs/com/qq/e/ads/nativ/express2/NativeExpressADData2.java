// Stand-in for one GDT native express ad: render() lays out a plain view of the requested size (dp)
// and reports render success, then exposure once the view is on screen; a tap reports a click.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class NativeExpressADData2 {
    private final TextView view;
    private final int width, height;
    private AdEventListener listener;

    NativeExpressADData2(Context context, int width, int height) {
        this.width = width;
        this.height = height;
        view = new TextView(context);
        view.setText("广告");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        view.setMinHeight(120);
    }

    public void setAdEventListener(AdEventListener adListener) {
        listener = adListener;
    }

    public View getAdView() {
        return view;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(() -> {
            float density = view.getResources().getDisplayMetrics().density;
            view.setLayoutParams(new ViewGroup.LayoutParams(width > 0 ? (int) (width * density) : -1,
                    height > 0 ? (int) (height * density) : -2));
            view.setOnClickListener(v -> listener.onClick());
            listener.onRenderSuccess();
            view.post(listener::onExposed);
        });
    }

    public void destroy() {
        view.setOnClickListener(null);
    }
}
