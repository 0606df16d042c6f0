/*
 * Requests banner, interstitial and splash ads from the CSJ SDK. Each call builds an AdSlot from
 * the code id and creates a new TTAdNative for the activity. All three methods report through one
 * OnSuccessListener in the same way: SDK error codes go to onFail unchanged, and a filled ad is
 * placed in the container, or shown over the activity, before onComplete fires.
 */
package com.xm.fine_food.advertising;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.List;

/**
 * Loads CSJ ads. Results come on the main thread: onFail(code) when no ad is filled, otherwise the
 * ad is shown and onComplete is called (banner: the requested width and height; interstitial:
 * CSJ_CP_TYPE and the given type; splash: CSJ_KP_TYPE and 0; the flag is true).
 */
public class CSJAdvHelper {

    /**
     * 横幅广告：填充后放进 container
     */
    public static void loadCSJBannerAdv(Activity activity, String codeId, int width, int height,
                                        FrameLayout container, OnSuccessListener listener) {
        // The width and height go into the slot as the accepted express view size and are passed
        // back unchanged in onComplete.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(width, height)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onFail(code);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty or null list becomes NO_AD, so callers handle a missing fill and an SDK
                // error through the same onFail path.
                if (ads == null || ads.isEmpty()) {
                    listener.onFail(TTAdNative.NO_AD);
                    return;
                }
                // Clearing the container first means a second load replaces the earlier banner
                // instead of stacking a new one beside it.
                container.removeAllViews();
                // Only the first returned ad is used; any others are ignored.
                container.addView(ads.get(0).getExpressAdView());
                listener.onComplete(width, height, true);
            }
        });
    }

    /**
     * 插屏广告
     */
    public static void loadCSJCPAdv(Activity activity, String codeId, int type, OnSuccessListener listener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onFail(code);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    listener.onFail(TTAdNative.NO_AD);
                    return;
                }
                // The interstitial is shown over the given activity at once, without a container,
                // so this method needs a live activity rather than a layout.
                ads.get(0).showInteractionExpressAd(activity);
                listener.onComplete(AdvConstant.CSJ_CP_TYPE, type, true);
            }
        });
    }

    /**
     * 开屏广告：填充后放进 container
     */
    public static void loadCSJSplashAdv(Activity activity, String codeId, FrameLayout container, OnSuccessListener listener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onFail(code);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                // As with the banner, the container is cleared so that only this splash view is
                // left in it.
                container.removeAllViews();
                container.addView(ad.getSplashView());
                listener.onComplete(AdvConstant.CSJ_KP_TYPE, 0, true);
            }
        });
    }
}
