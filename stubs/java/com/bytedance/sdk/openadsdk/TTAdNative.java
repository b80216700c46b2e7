// Plain stand-in for the ByteDance ad SDK's TTAdNative (com.bytedance.sdk.openadsdk, an ad service,
// not rebuilt): loads ads; the stand-in's loads all answer no ad.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
