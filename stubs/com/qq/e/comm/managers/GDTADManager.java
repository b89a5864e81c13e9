// Stand-in for the GDT (Tencent ads) SDK's init: records the app id.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        this.appId = appId;
        return true;
    }
}
