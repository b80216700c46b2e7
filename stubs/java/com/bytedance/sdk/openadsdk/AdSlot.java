// Plain stand-in for the ByteDance ad SDK's AdSlot (com.bytedance.sdk.openadsdk, an ad service,
// not rebuilt): the parameters of an ad request.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static final int TYPE_INTERACTION_AD = 2;

    private String codeId;
    private boolean supportDeepLink;
    private int adCount;
    private float expressViewAcceptedWidth;
    private float expressViewAcceptedHeight;
    private int nativeAdType;

    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        public Builder setCodeId(String codeId) {
            mSlot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            mSlot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdCount(int adCount) {
            mSlot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            mSlot.expressViewAcceptedWidth = width;
            mSlot.expressViewAcceptedHeight = height;
            return this;
        }

        public Builder setNativeAdType(int nativeAdType) {
            mSlot.nativeAdType = nativeAdType;
            return this;
        }

        public AdSlot build() {
            return mSlot;
        }
    }
}
