/*
 * Tests the category recipe list, opened through ClassifyListActivity.startAct with a title,
 * cateid 22 and type 1. The first test checks the rows and the extras handed to the detail screen.
 * The second shows that rows from index 3 onward are gated. An unknown local user id gets an error
 * toast and no dialog, and a signed-in non-member gets the VIP dialog and no navigation. Only
 * after user_vip is set to 1 does the tap open the recipe.
 */
package com.xm.fine_food.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.utils.MMKVUtils;
import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.R;
import com.xm.fine_food.dialog.VipDialog;
import com.xm.fine_food.ui.activity.home.ClassifyListActivity;
import com.xm.fine_food.ui.activity.menu.MenuDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ClassifyListTest extends AppTestBase {

    @Test
    public void categoryListShowsTheRecipesOfItsCateidAndOpensThem() {
        ClassifyListActivity list = openCategory();
        String screen = screenText(list);
        assertTrue(screen, screen.startsWith("粤菜 | 白切鸡 | 皮爽肉滑，蘸姜葱酱，粤菜宴席必备 | 1680浏览量    97收藏量 | 蜜汁叉烧"));
        assertEquals("2203 干炒牛河 1460 88", details(tap(list, 2)));
    }

    @Test
    public void fromTheFourthRowOnlyAMemberOpensARecipe() {
        // User id 99 does not exist on the server, so the membership lookup fails with a
        // user-not-found toast.
        MMKVUtils.put("user_id", 99);
        ClassifyListActivity list = openCategory();
        assertNull(tap(list, 3));
        waitUntil(() -> "用户不存在".equals(lastToast()));
        assertNull(ShadowDialog.getLatestDialog());

        signIn("gate-reader");
        assertNull(tap(list, 3));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof VipDialog);
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        assertNull(nextStarted(list));
        // The lookup has stored the server's non-member state locally as user_vip 0.
        assertEquals(0, MMKVUtils.getInt("user_vip", -1));
        vip.dismiss();

        MMKVUtils.put("user_vip", 1);
        assertEquals("2204 豉汁蒸排骨 1210 71", details(tap(list, 3)));
    }

    /**
     * Starts the screen through its own startAct from a plain host, so the intent carries exactly
     * the extras startAct builds. It then waits for the four rows and lets layout settle.
     */
    private static ClassifyListActivity openCategory() {
        Activity host = start(Activity.class);
        ClassifyListActivity.startAct(host, "粤菜", 22, 1);
        ClassifyListActivity list = start(ClassifyListActivity.class, nextStarted(host));
        RecyclerView rows = list.findViewById(R.id.Rcy);
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);
        settle();
        return list;
    }

    /**
     * Scrolls first so the row's view holder exists. It returns the next started intent, or null
     * when the tap opened nothing.
     */
    private static Intent tap(ClassifyListActivity list, int row) {
        RecyclerView rows = list.findViewById(R.id.Rcy);
        rows.scrollToPosition(row);
        settle();
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_menu).performClick();
        return nextStarted(list);
    }

    /**
     * Flattens the detail intent to "id title viewCount favoriteCount", for example "2203 干炒牛河
     * 1460 88", after checking that it targets MenuDetailsActivity.
     */
    private static String details(Intent intent) {
        assertEquals(MenuDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("id") + " " + intent.getStringExtra("title") + " "
                + intent.getIntExtra("viewCount", 0) + " " + intent.getIntExtra("favoriteCount", 0);
    }
}
