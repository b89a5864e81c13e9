// Stand-in for Umeng share's WeChat login: getPlatformInfo answers like a user who authorises the
// app, with a profile (openid, iconurl, name) of the user named by the system property
// "wechat.name"; the openid is fixed for that user and the configured WeChat app id.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class UMShareAPI {
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (PlatformConfig.weixinAppId == null) {
                listener.onError(platform, ACTION_GET_PROFILE, new IllegalStateException("WeChat app id not set"));
                return;
            }
            String name = System.getProperty("wechat.name", "微信用户");
            String user = PlatformConfig.weixinAppId + "/" + name;
            Map<String, String> profile = new HashMap<>();
            profile.put("openid", UUID.nameUUIDFromBytes(user.getBytes(StandardCharsets.UTF_8)).toString());
            profile.put("name", name);
            profile.put("iconurl", System.getProperty("wechat.iconurl", ""));
            listener.onComplete(platform, ACTION_GET_PROFILE, profile);
        });
    }
}
