// Plain stand-in for the ByteDance ad SDK's TTAdManager (com.bytedance.sdk.openadsdk, an ad service,
// not rebuilt): its ad loaders answer every load with no ad (onError).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public static final int ERROR_NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
                listener.onError(ERROR_NO_AD, "no ad: no ad service here");
            }
        };
    }
}
