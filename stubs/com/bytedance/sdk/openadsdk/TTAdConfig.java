// Stand-in for the CSJ ad SDK's init config: holds what the builder was given.
package com.bytedance.sdk.openadsdk;

/**
 * Only stores the builder's values; the stub's init reads none, unlike the real SDK, which sets
 * itself up from them.
 */
public final class TTAdConfig {
    String appId, appName;
    int titleBarTheme;
    boolean allowShowNotify, allowShowPageWhenScreenLock, debug, supportMultiProcess, asyncInit, useTextureView;
    int[] directDownloadNetworkType;

    public static final class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String value) { config.appId = value; return this; }
        public Builder appName(String value) { config.appName = value; return this; }
        public Builder titleBarTheme(int value) { config.titleBarTheme = value; return this; }
        public Builder allowShowNotify(boolean value) { config.allowShowNotify = value; return this; }
        public Builder allowShowPageWhenScreenLock(boolean value) { config.allowShowPageWhenScreenLock = value; return this; }
        public Builder debug(boolean value) { config.debug = value; return this; }
        public Builder directDownloadNetworkType(int... types) { config.directDownloadNetworkType = types; return this; }
        public Builder supportMultiProcess(boolean value) { config.supportMultiProcess = value; return this; }
        public Builder asyncInit(boolean value) { config.asyncInit = value; return this; }
        public Builder useTextureView(boolean value) { config.useTextureView = value; return this; }
        public TTAdConfig build() { return config; }
    }
}
