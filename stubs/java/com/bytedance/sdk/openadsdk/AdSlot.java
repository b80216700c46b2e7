// Plain stand-in for the ByteDance ad SDK's AdSlot (com.bytedance.sdk.openadsdk, an ad service,
// not rebuilt): an ad request; the stand-in answers every load with no ad, so it keeps no parameters.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static final int TYPE_INTERACTION_AD = 2;

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder setNativeAdType(int nativeAdType) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
