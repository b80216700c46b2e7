// Plain stand-in for the ByteDance ad SDK's entry point (com.bytedance.sdk.openadsdk, an ad service,
// not rebuilt).
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    private TTAdSdk() {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
