/** Stand-in for com.bytedance.sdk.openadsdk.TTAdManager of the CSJ (Pangle) ad SDK (not served here). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
