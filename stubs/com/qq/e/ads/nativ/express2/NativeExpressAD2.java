// Stand-in for the GDT native express ad loader: loadAd fills the requested count of ads, of the
// size set when the request goes out, on the main thread.
package com.qq.e.ads.nativ.express2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.qq.e.comm.util.AdError;
import java.util.ArrayList;
import java.util.List;

public final class NativeExpressAD2 {
    private final Context context;
    private final String posId;
    private final AdLoadListener listener;
    private int width, height;

    public NativeExpressAD2(Context context, String posId, AdLoadListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void loadAd(int count) {
        int w = width, h = height;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (posId == null || posId.isEmpty()) {
                listener.onNoAD(AdError.noPosId());
                return;
            }
            List<NativeExpressADData2> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, count); i++) ads.add(new NativeExpressADData2(context, w, h));
            listener.onLoadSuccess(ads);
        });
    }

    public interface AdLoadListener {
        void onNoAD(AdError error);

        void onLoadSuccess(List<NativeExpressADData2> ads);
    }
}
