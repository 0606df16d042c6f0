/*
 * Checks that each bottom tab of the main screen shows its own fragment, and that the release
 * button is gated on login. After each tab click and settle, shown asserts that exactly one
 * fragment is visible and returns its class. The order 2, 3, 4, 1 ends on the home tab, so a
 * fragment that was hidden must show again. Release first queues LoginActivity, and after signIn
 * it queues ReleaseActivity.
 */
package com.xm.fine_food.start;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.login.LoginActivity;
import com.xm.fine_food.ui.activity.main.MainActivity;
import com.xm.fine_food.ui.activity.release.ReleaseActivity;
import com.xm.fine_food.ui.fragment.ClassifyFragment;
import com.xm.fine_food.ui.fragment.HomeFragment;
import com.xm.fine_food.ui.fragment.MineFragment;
import com.xm.fine_food.ui.fragment.UserDishesFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MainTabsTest extends AppTestBase {

    @Test
    public void tabsShowTheirFragmentsAndReleaseNeedsAUser() {
        MainActivity main = start(MainActivity.class);
        assertEquals(HomeFragment.class, shown(main));
        // tabs and fragments match by index: clicking tabs[i] must leave only fragments[i]
        // visible.
        int[] tabs = {R.id.rb_2, R.id.rb_3, R.id.rb_4, R.id.rb_1};
        Class<?>[] fragments = {ClassifyFragment.class, UserDishesFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            settle();
            assertEquals(fragments[i], shown(main));
        }

        main.findViewById(R.id.release).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        signIn("tabs-device");
        main.findViewById(R.id.release).performClick();
        assertEquals(ReleaseActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /**
     * Collects the classes of all visible fragments; requiring exactly one catches both an empty
     * page and two fragments overlapping.
     */
    private static Class<?> shown(MainActivity main) {
        List<Class<?>> visible = new ArrayList<>();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                visible.add(f.getClass());
            }
        }
        assertEquals(1, visible.size());
        return visible.get(0);
    }
}
