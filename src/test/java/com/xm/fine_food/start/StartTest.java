/*
 * Runs the splash screen three times in one test, with the state each run stores carrying into the
 * next. Cancelling the privacy dialog finishes the splash and starts nothing. The second run shows
 * the dialog again; agreeing must load one splash ad (counted by AdsTest's shadow), store four
 * switches as 1 and editionff as 0, and open MainActivity. The third run must show no new dialog
 * and go straight to the main screen.
 */
package com.xm.fine_food.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.main.MainActivity;
import com.xm.fine_food.ui.activity.main.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@Config(shadows = AdsTest.CountingAdNative.class)
public class StartTest extends AppTestBase {

    @Test
    public void splashAsksPrivacyOnceStoresSwitchesAndOpensMain() {
        // The counter is static and shared with AdsTest, and this class has no @Before to reset
        // it.
        AdsTest.CountingAdNative.loads = 0;
        SplashActivity first = start(SplashActivity.class);
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_cacel).performClick();
        assertTrue(first.isFinishing());
        assertNull(nextStarted(first));

        SplashActivity second = start(SplashActivity.class);
        privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        privacy.findViewById(R.id.tv_sure).performClick();
        waitUntil(() -> second.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted(second).getComponent().getClassName());
        assertEquals(1, AdsTest.CountingAdNative.loads);
        for (String key : new String[]{"editiongg", "banner", "openScreen", "plugInScreen"}) {
            assertEquals(key, 1, MMKVUtils.getInt(key, 0));
        }
        // The -1 default tells a stored 0 apart from a key that was never written.
        assertEquals(0, MMKVUtils.getInt("editionff", -1));

        // Remembering the dialog count lets the third run prove that no new privacy dialog was
        // shown.
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity third = start(SplashActivity.class);
        waitUntil(() -> third.isFinishing());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), nextStarted(third).getComponent().getClassName());
    }
}
