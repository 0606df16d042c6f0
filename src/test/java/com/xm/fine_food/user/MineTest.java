/*
 * Checks the mine tab: profile values read from MMKV, the two collection lists, the user's own
 * recipes with delete, and the login guard on six entries. openMine builds MainActivity through an
 * ActivityController so a test can pause and resume it, then selects the fourth tab. The first
 * test seeds a catalog collection, a published recipe and its collection, and then walks the
 * collection and recipe tabs. It publishes a second recipe, pauses and resumes, and deletes row 0,
 * which must remove 红烧肉 from both the screen and the server. The second test checks the guards
 * before login, after login and after logging out.
 */
package com.xm.fine_food.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.utils.MMKVUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.login.LoginActivity;
import com.xm.fine_food.ui.activity.main.MainActivity;
import com.xm.fine_food.ui.activity.my.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class MineTest extends UserScreens {
    /**
     * Entries that must send a signed-out user to LoginActivity.
     */
    private static final int[] GUARDED = {R.id.setting, R.id.setting_rtv, R.id.edit, R.id.hui_yuan, R.id.bean_vermicelli, R.id.concern};

    /**
     * The controller, not just the activity, is returned so callers can drive its lifecycle.
     */
    private ActivityController<MainActivity> openMine() {
        ActivityController<MainActivity> shown = Robolectric.buildActivity(MainActivity.class).setup();
        shown.get().findViewById(R.id.rb_4).performClick();
        settle();
        return shown;
    }

    @Test
    public void mineShowsTheProfileCollectionsAndMyRecipes() {
        int me = signIn("mine");
        MMKVUtils.put("user_Telephone", "小厨");
        MMKVUtils.put("user_signature", "爱做饭");
        MMKVUtils.put("user_fs_num", 3);
        MMKVUtils.put("user_gz_num", 2);
        post(HttpApi.INSERTEMO_CONTENT, "userid", "" + me, "caipuCode", "1101", "caipuName", "青椒炒肉");
        int menu = publish(me, "红烧肉");
        post(HttpApi.INS_MENU_SC, "userid", "" + me, "menuid", "" + menu);
        ActivityController<MainActivity> shown = openMine();
        MainActivity main = shown.get();
        // Waiting on the collection list shows the server data has arrived; the extra settle lets
        // the other views finish binding before their text is read.
        waitUntil(() -> visibleTexts(main.findViewById(R.id.rcy_collection)).contains("青椒炒肉"));
        settle();
        // The nickname comes from the user_Telephone key.
        assertEquals(List.of("小厨", "爱做饭", "3", "2"), List.of(text(main, R.id.tv_nickname), text(main, R.id.tv_signature),
                text(main, R.id.tv_bean_vermicelli), text(main, R.id.tv_concern)));
        assertEquals(List.of("青椒炒肉"), visibleTexts(main.findViewById(R.id.rcy_collection)));
        main.findViewById(R.id.user_shou_chang).performClick();
        settle();
        assertTrue(visibleTexts(main.findViewById(R.id.rcy_menu)).contains("红烧肉"));
        main.findViewById(R.id.caipu).performClick();
        settle();
        RecyclerView mine = main.findViewById(R.id.rcy_release_menu);
        assertTrue(visibleTexts(mine).contains("红烧肉"));
        publish(me, "葱油饼");
        shown.pause().resume();
        settle();
        clickRow(mine, 0, R.id.delete_menu);
        waitUntil(() -> !visibleTexts(mine).contains("红烧肉"));
        String left = post(HttpApi.GET_MENU_LIST, "userid", "" + me);
        // The server's reply is the failure message, so a failed check shows what was left.
        assertTrue(left, left.contains("葱油饼") && !left.contains("红烧肉"));
    }

    /**
     * Taps each guarded entry; each tap must start some screen. A signed-out user must be sent to
     * LoginActivity every time, and a signed-in user never.
     */
    private void assertGuards(MainActivity main, boolean signedIn) {
        for (int id : GUARDED) {
            main.findViewById(id).performClick();
            assertEquals(signedIn, !started(main).equals(LoginActivity.class.getName()));
        }
    }

    @Test
    public void loginGuardsBeforeLoginAndAfterLoggingOut() {
        MainActivity main = openMine().get();
        assertGuards(main, false);
        logIn(R.id.login_phone);
        assertEquals("美食家1", text(main, R.id.tv_nickname));
        assertEquals(View.GONE, main.findViewById(R.id.not_login).getVisibility());
        assertGuards(main, true);

        SettingActivity setting = start(SettingActivity.class);
        // Row 8 is logout (退出登录), confirmed through its dialog.
        clickRow(setting.findViewById(R.id.mRcy), 8, R.id.item_click);
        confirmDialog();
        // After logout the nickname falls back to the default 一只神秘猫 and the not-login banner shows
        // again.
        assertEquals("一只神秘猫", text(main, R.id.tv_nickname));
        assertEquals(View.VISIBLE, main.findViewById(R.id.not_login).getVisibility());
        assertGuards(main, false);
    }
}
