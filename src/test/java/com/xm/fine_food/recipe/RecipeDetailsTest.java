/*
 * Checks the detail screen of a built-in recipe, opened with its title, id, view count and
 * favorite count. The screen shows ingredients, steps and related recipes and toggles collection
 * on the server. Tapping a related recipe reloads the same screen, and the share dialog closes
 * once a choice is made.
 */
package com.xm.fine_food.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.config.HttpApi;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.menu.MenuDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RecipeDetailsTest extends RecipeTestBase {

    @Test
    public void showsRecipeCollectsReloadsRelatedInPlaceAndShares() {
        int me = signIn("dev");
        MenuDetailsActivity a = open(MenuDetailsActivity.class,
                host -> MenuDetailsActivity.startAct(host, "青椒炒肉", "1101", 120, 8));
        RecyclerView related = a.findViewById(R.id.recommendRcy);
        // Related recipes load separately, so waiting for a first child keeps the screen from
        // being read before they arrive.
        waitUntil(() -> related.getChildCount() > 0);
        assertShows(a, "120浏览量/8收藏", "猪里脊", "200克", "1.里脊切片，用生抽和淀粉抓匀腌十分钟", "相关推荐 | 西红柿炒鸡蛋");
        // The recipe is not collected yet, so the icon starts as the cancel-collection image and
        // switches after the tap.
        assertEquals(R.mipmap.ic_cancel_collection, icon(a.findViewById(R.id.iv_collection)));

        a.findViewById(R.id.iv_collection).performClick();
        settle();
        assertEquals(R.mipmap.ic_collection_menu, icon(a.findViewById(R.id.iv_collection)));
        assertTrue(post(HttpApi.WHETHER_COLLECTION, "caipuCode", "1101", "userid", "" + me).contains("\"code\":1"));

        related.getChildAt(0).findViewById(R.id.recommend_item).performClick();
        settle();
        // A related tap starts no activity; the same screen shows the new recipe instead.
        assertNull(nextStarted(a));
        assertShows(a, "西红柿炒鸡蛋 | 西红柿炒鸡蛋 | 2980浏览量/204收藏", "1.鸡蛋打散，热油炒成块盛出");

        a.findViewById(R.id.ic_share).performClick();
        AlertDialog share = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView platforms = share.getListView();
        // There are five share targets, with 微信 (WeChat) at index 2; choosing one dismisses the
        // dialog.
        assertEquals(5, platforms.getCount());
        assertEquals("微信", platforms.getItemAtPosition(2));
        shadowOf(platforms).performItemClick(2);
        assertFalse(share.isShowing());
    }
}
