// Stand-in for a CSJ native express (feed or banner) ad: render() makes a plain view of the
// accepted size and reports render success; it reports the show once the view is on screen.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public final class TTNativeExpressAd {
    private final TextView view;
    private final AdSlot slot;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.slot = slot;
        view = AdNative.adView(context, "广告");
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener adListener) {
        listener = adListener;
    }

    public void render() {
        AdNative.post(() -> {
            view.setOnClickListener(v -> listener.onAdClicked(view, getInteractionType()));
            listener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            view.post(() -> listener.onAdShow(view, getInteractionType()));
        });
    }

    public void destroy() {
        view.setOnClickListener(null);
    }

    public int getInteractionType() {
        return AdNative.LANDING_PAGE;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        // the stand-in's ads are never downloads
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
