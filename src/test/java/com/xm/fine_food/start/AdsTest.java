package com.xm.fine_food.start;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.ui.activity.home.ClassifyListActivity;
import com.xm.fine_food.ui.activity.main.MainActivity;
import com.xm.fine_food.ui.activity.main.SplashActivity;
import com.xm.fine_food.ui.activity.menu.MenuDetailsActivity;
import com.xm.fine_food.ui.activity.my.SettingActivity;
import com.xm.fine_food.ui.activity.search.SearchActivity;

import org.junit.Test;

import java.io.IOException;

public class AdsTest extends AppTestBase {

    @Test
    public void bannerAndInterstitialReachTheSdkWhenSwitchedOn() {
        MMKVUtils.put("banner", 1);
        MMKVUtils.put("plugInScreen", 1);
        SettingActivity setting = start(SettingActivity.class);
        assertEquals(1, TTAdNative.loads);
        openDetails(setting);
        assertEquals(2, TTAdNative.loads);
    }

    @Test
    public void noAdCallsWhenSwitchesAreOffOrUserIsVip() throws IOException {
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
        ClassifyListActivity.startAct(setting, "热菜", 11, 1);
        start(ClassifyListActivity.class, nextStarted(setting));
        settle();
        assertEquals(0, TTAdNative.loads);
    }

    private static void openDetails(Activity from) {
        MenuDetailsActivity.startAct(from, "青椒炒肉", "1101", 1520, 86);
        start(MenuDetailsActivity.class, nextStarted(from));
        settle();
    }
}
