/** Stand-in for com.bytedance.sdk.openadsdk.TTAdSdk of the CSJ (Pangle) ad SDK (not served here): no ads. */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
