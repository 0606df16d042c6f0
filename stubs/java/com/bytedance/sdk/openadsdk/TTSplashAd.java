/** Stand-in for com.bytedance.sdk.openadsdk.TTSplashAd of the CSJ (Pangle) ad SDK (not served here): a loaded splash ad. */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    View getSplashView();
}
