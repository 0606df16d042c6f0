package com.xm.fine_food;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.fine_food.ui.activity.main.MainActivity;
import com.xm.fine_food.ui.activity.main.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * The host's part of the start (README: mvn -q test -Dtest=AppLauncher): the stand-in server in-process, then
 * SplashActivity as the launcher starts it, the privacy dialog accepted, and MainActivity with its home tab loaded.
 * It prints the visible text of each screen it reaches. Not a test: surefire's name patterns leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        StandInServer server = StandInServer.start(0);
        try {
            AppTestBase.pointAppAt(server);
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Dialog privacy = ShadowDialog.getLatestDialog();
            print("SplashActivity", AppTestBase.screenText(splash));
            print("PrivacyPolicyDialog", String.join(" | ", AppTestBase.visibleTexts(privacy.getWindow().getDecorView())));
            privacy.findViewById(R.id.tv_sure).performClick();
            AppTestBase.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
            Intent next = shadowOf(splash).getNextStartedActivity();
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            RecyclerView recommend = main.findViewById(R.id.recommendRcy);
            AppTestBase.waitUntil(() -> recommend.getAdapter() != null && recommend.getAdapter().getItemCount() > 0);
            AppTestBase.settle();
            print("MainActivity (home tab)", AppTestBase.screenText(main));
        } finally {
            server.stop();
        }
    }

    private static void print(String screen, String text) {
        System.out.println("== " + screen + "\n" + (text.isEmpty() ? "(no text: the splash-ad slot)" : text) + "\n");
    }
}
