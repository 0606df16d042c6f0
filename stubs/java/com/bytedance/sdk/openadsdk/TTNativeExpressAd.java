/** Stand-in for com.bytedance.sdk.openadsdk.TTNativeExpressAd of the CSJ (Pangle) ad SDK (not served here): a loaded banner or interstitial ad. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTNativeExpressAd {
    View getExpressAdView();

    void showInteractionExpressAd(Activity activity);
}
