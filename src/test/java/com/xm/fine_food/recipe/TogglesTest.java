/*
 * Drives three detail screens against the test server to check that a toggle stored as on is shown
 * as on when a screen opens, and that one tap turns it off. The author publishes a recipe and
 * comments on it. A second user then signs in and, through direct server posts, collects a catalog
 * recipe, collects the published one and likes comment 1, so every toggle starts on. After each
 * tap, settle lets the request and redraw finish before the icon or text is read.
 */
package com.xm.fine_food.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.config.HttpApi;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.comment.CommentActivity;
import com.xm.fine_food.ui.activity.menu.MenuDetailsActivity;
import com.xm.fine_food.ui.activity.menu.UserMenuDetailsActivity;

import org.junit.Test;

public class TogglesTest extends RecipeTestBase {

    @Test
    public void storedOnStateShowsAndTheNextTapAnswersTwoAndShowsOff() {
        int author = signIn("author");
        String menu = String.valueOf(publish(author, "葱油饼"));
        post(HttpApi.INS_MENU_PL, "userid", "" + author, "menuid", menu, "menupl", "看着不错");
        String me = String.valueOf(signIn("reader"));
        post(HttpApi.INSERTEMO_CONTENT, "caipuCode", "1101", "caipuName", "青椒炒肉", "userid", me);
        post(HttpApi.INS_MENU_SC, "menuid", menu, "userid", me);
        post(HttpApi.LIKE, "menuplid", "1", "userid", me);

        MenuDetailsActivity details = open(MenuDetailsActivity.class,
                host -> MenuDetailsActivity.startAct(host, "青椒炒肉", "1101", 0, 0));
        // ic_collection_menu is what the test expects while the stored collection is on; the tap
        // must switch the icon to ic_cancel_collection.
        assertEquals(R.mipmap.ic_collection_menu, icon(details.findViewById(R.id.iv_collection)));
        details.findViewById(R.id.iv_collection).performClick();
        settle();
        assertEquals(R.mipmap.ic_cancel_collection, icon(details.findViewById(R.id.iv_collection)));
        // Asking the server afterwards must answer code 2, which this test reads as the collection
        // having been removed by the tap.
        assertTrue(post(HttpApi.WHETHER_COLLECTION, "caipuCode", "1101", "userid", me).contains("\"code\":2"));

        UserMenuDetailsActivity published = open(UserMenuDetailsActivity.class,
                host -> UserMenuDetailsActivity.startAct(host, menu, author));
        assertEquals(R.mipmap.ic_collection_menu, icon(published.findViewById(R.id.iv_collection)));
        published.findViewById(R.id.iv_collection).performClick();
        // The collection tap is not settled on its own, so it runs alongside the first attention
        // tap. Two attention taps, each settled, must bring the label back to its starting text.
        published.findViewById(R.id.ll_attention).performClick();
        settle();
        published.findViewById(R.id.ll_attention).performClick();
        settle();
        assertEquals(R.mipmap.ic_cancel_collection, icon(published.findViewById(R.id.iv_collection)));
        assertShows(published, "美食家1 | 关注");

        CommentActivity comments = open(CommentActivity.class, host -> CommentActivity.startAct(host, menu));
        RecyclerView list = comments.findViewById(R.id.commentRcy);
        // The first comment row starts with the liked icon because the reader liked it beforehand;
        // one tap must show a count of 0 and the unlike icon.
        assertEquals(R.mipmap.ic_collection_menu, icon(list.getChildAt(0).findViewById(R.id.iv_comment)));
        list.getChildAt(0).findViewById(R.id.like).performClick();
        settle();
        assertShows(comments, "美食家1 | 0 | 看着不错");
        assertEquals(R.mipmap.ic_comment_unlike, icon(list.getChildAt(0).findViewById(R.id.iv_comment)));
    }
}
