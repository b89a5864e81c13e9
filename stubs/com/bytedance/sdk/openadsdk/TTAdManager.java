// Stand-in for the CSJ ad SDK's manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public interface TTAdManager {
    TTAdNative createAdNative(Context context);

    void requestPermissionIfNecessary(Context context);
}
