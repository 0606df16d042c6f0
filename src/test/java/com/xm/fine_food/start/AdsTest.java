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

import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import standin.server.StandInServer;

public class AdsTest extends AppTestBase {

    @Before
    public void resetLoads() {
        TTAdNative.loads = 0;
    }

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
        Path data = Files.createTempDirectory("ads-off");
        try (Stream<Path> files = Files.list(Paths.get(System.getProperty("standin.data", "stubs/server/data")).toAbsolutePath())) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.createSymbolicLink(data.resolve(f.getFileName()), f);
            }
        }
        Files.delete(data.resolve("ads.json"));
        Files.writeString(data.resolve("ads.json"), "{\"editiongg\":1,\"banner\":0,\"openScreen\":0,\"plugInScreen\":1}");
        String shipped = System.setProperty("standin.data", data.toString());
        StandInServer off = StandInServer.start(0);
        try {
            pointAppAt(off);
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
        } finally {
            if (shipped == null) {
                System.clearProperty("standin.data");
            } else {
                System.setProperty("standin.data", shipped);
            }
            off.stop();
            try (Stream<Path> files = Files.list(data)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Files.delete(f);
                }
            }
            Files.delete(data);
        }
    }

    private static void openDetails(Activity from) {
        MenuDetailsActivity.startAct(from, "青椒炒肉", "1101", 1520, 86);
        start(MenuDetailsActivity.class, nextStarted(from));
        settle();
    }
}
