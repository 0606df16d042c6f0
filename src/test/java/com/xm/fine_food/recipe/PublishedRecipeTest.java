/*
 * Opens a published recipe as a reader other than its author and checks the detail text. It then
 * collects the recipe and follows the author, and confirms the collection both by the icon and by
 * the server's details for that reader. Last, it checks that the comment button passes the menu id
 * to CommentActivity.
 */
package com.xm.fine_food.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.hx.lib_common.config.HttpApi;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.comment.CommentActivity;
import com.xm.fine_food.ui.activity.menu.UserMenuDetailsActivity;

import org.junit.Test;

public class PublishedRecipeTest extends RecipeTestBase {

    @Test
    public void showsRecipeAndAuthorCollectsFollowsAndOpensComments() {
        int author = signIn("author");
        int menu = publish(author, "葱油饼");
        int me = signIn("reader");
        UserMenuDetailsActivity a = open(UserMenuDetailsActivity.class,
                host -> UserMenuDetailsActivity.startAct(host, String.valueOf(menu), author));
        // A freshly published recipe shows one view after this first open.
        assertShows(a, "葱油饼 | 1浏览量/0收藏量 | 美食家1 | 关注 | 心得葱油饼 | 主料 | 鸡蛋 | 2个 | 辅料 | 盐 | 5克 | 做法 | 1.打蛋 | 评论 | 0");

        a.findViewById(R.id.iv_collection).performClick();
        a.findViewById(R.id.ll_attention).performClick();
        settle();
        assertEquals(R.mipmap.ic_collection_menu, icon(a.findViewById(R.id.iv_collection)));
        assertShows(a, "美食家1 | 已关注");
        // scType 1 in the server's details for this reader records the collection.
        assertTrue(post(HttpApi.MENU_DETAILS, "menuid", "" + menu, "userid", "" + me).contains("\"scType\":1"));

        a.findViewById(R.id.comment).performClick();
        Intent comments = nextStarted(a);
        assertEquals(CommentActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(String.valueOf(menu), comments.getStringExtra("menuid"));
    }
}
