// Stand-in for the CSJ ad SDK's ad request (code id, sizes, reward info).
package com.bytedance.sdk.openadsdk;

/**
 * Holds the request as package-private fields that the loader reads directly, unlike the SDK's
 * AdSlot, which exposes them through public getters.
 */
public final class AdSlot {
    String codeId = "", userId, rewardName, mediaExtra;
    int imageWidth, imageHeight, adCount = 1, orientation, rewardAmount;
    float expressWidth, expressHeight;
    boolean supportDeepLink;

    public static final class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String value) { slot.codeId = value; return this; }
        public Builder setSupportDeepLink(boolean value) { slot.supportDeepLink = value; return this; }
        public Builder setImageAcceptedSize(int width, int height) { slot.imageWidth = width; slot.imageHeight = height; return this; }
        public Builder setAdCount(int value) { slot.adCount = value; return this; }
        public Builder setExpressViewAcceptedSize(float width, float height) { slot.expressWidth = width; slot.expressHeight = height; return this; }
        public Builder setUserID(String value) { slot.userId = value; return this; }
        public Builder setOrientation(int value) { slot.orientation = value; return this; }
        public Builder setRewardName(String value) { slot.rewardName = value; return this; }
        public Builder setRewardAmount(int value) { slot.rewardAmount = value; return this; }
        public Builder setMediaExtra(String value) { slot.mediaExtra = value; return this; }
        public AdSlot build() { return slot; }
    }
}
