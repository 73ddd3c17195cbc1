// Stand-in for Pangle's SDK entry (com.bytedance.sdk.openadsdk), which is not served: only the
// members the app calls.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
