// Stand-in for Umeng share's platform keys: records the WeChat app id and secret.
package com.umeng.socialize;

public final class PlatformConfig {
    static String weixinAppId, weixinSecret;

    public static void setWeixin(String appId, String secret) {
        weixinAppId = appId;
        weixinSecret = secret;
    }
}
