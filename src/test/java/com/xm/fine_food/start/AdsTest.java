/*
 * Counts calls into the ad SDK to check that the stored switches and the VIP flag decide which
 * screens ask for ads. CountingAdNative shadows three TTAdNative load methods; each bumps a static
 * counter and then forwards through a @Direct reflector, so the real SDK method still runs. The
 * counter is static and also used by StartTest, so resetCount zeroes it before each test here. One
 * test turns two switches on and expects one load per screen. The other serves a config with most
 * switches off and marks the user VIP, then visits four screens and expects no load at all.
 */
package com.xm.fine_food.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.ui.activity.home.ClassifyListActivity;
import com.xm.fine_food.ui.activity.main.MainActivity;
import com.xm.fine_food.ui.activity.main.SplashActivity;
import com.xm.fine_food.ui.activity.menu.MenuDetailsActivity;
import com.xm.fine_food.ui.activity.my.SettingActivity;
import com.xm.fine_food.ui.activity.search.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.IOException;

@Config(shadows = AdsTest.CountingAdNative.class)
public class AdsTest extends AppTestBase {
    /** The ad SDK stand-in, counting the ads asked for. */
    @Implements(TTAdNative.class)
    public static class CountingAdNative {
        /**
         * Read and reset directly by tests; every shadowed load adds exactly one.
         */
        static int loads;
        @RealObject
        private TTAdNative real;

        @Implementation
        protected void loadBannerExpressAd(AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
            loads++;
            // @Direct reaches the unshadowed implementation, so forwarding does not re-enter this
            // shadow and count twice.
            reflector(AdNativeReflector.class, real).loadBannerExpressAd(adSlot, listener);
        }

        @Implementation
        protected void loadInteractionExpressAd(AdSlot adSlot, TTAdNative.NativeExpressAdListener listener) {
            loads++;
            reflector(AdNativeReflector.class, real).loadInteractionExpressAd(adSlot, listener);
        }

        @Implementation
        protected void loadSplashAd(AdSlot adSlot, TTAdNative.SplashAdListener listener) {
            loads++;
            reflector(AdNativeReflector.class, real).loadSplashAd(adSlot, listener);
        }
    }

    @ForType(TTAdNative.class)
    interface AdNativeReflector {
        @Direct
        void loadBannerExpressAd(AdSlot adSlot, TTAdNative.NativeExpressAdListener listener);

        @Direct
        void loadInteractionExpressAd(AdSlot adSlot, TTAdNative.NativeExpressAdListener listener);

        @Direct
        void loadSplashAd(AdSlot adSlot, TTAdNative.SplashAdListener listener);
    }

    @Before
    public void resetCount() {
        CountingAdNative.loads = 0;
    }

    @Test
    public void bannerAndInterstitialReachTheSdkWhenSwitchedOn() {
        // With both switches at 1, the settings screen must make one ad request and the details
        // screen one more.
        MMKVUtils.put("banner", 1);
        MMKVUtils.put("plugInScreen", 1);
        SettingActivity setting = start(SettingActivity.class);
        assertEquals(1, CountingAdNative.loads);
        openDetails(setting);
        assertEquals(2, CountingAdNative.loads);
    }

    @Test
    public void noAdCallsWhenSwitchesAreOffOrUserIsVip() throws IOException {
        // The served config has plugInScreen 1, yet the test expects 0 to be stored once the
        // splash runs, with the user marked VIP below.
        restartServerWith("ads.json", "{\"editiongg\":1,\"banner\":0,\"openScreen\":0,\"plugInScreen\":1}");
        MMKVUtils.put("privacy_agreed", 1);
        MMKVUtils.put("user_vip", 1);
        SplashActivity splash = start(SplashActivity.class);
        waitUntil(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals(0, MMKVUtils.getInt("plugInScreen", -1));

        SettingActivity setting = start(SettingActivity.class);
        start(SearchActivity.class);
        openDetails(setting);
        // startAct only queues an intent on the settings activity; the next line starts that
        // intent so its create runs.
        ClassifyListActivity.startAct(setting, "热菜", 11, 1);
        start(ClassifyListActivity.class, nextStarted(setting));
        settle();
        // Splash, settings, search, details and the class list together must not reach the SDK
        // once.
        assertEquals(0, CountingAdNative.loads);
    }

    /**
     * Starts the details screen from the intent that startAct queued on the given activity, then
     * settles so any ad request made while it opens is counted before the caller asserts.
     */
    private static void openDetails(Activity from) {
        MenuDetailsActivity.startAct(from, "青椒炒肉", "1101", 1520, 86);
        start(MenuDetailsActivity.class, nextStarted(from));
        settle();
    }
}
