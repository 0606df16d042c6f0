/*
 * Checks a recipe's comment screen. An author publishes a recipe and comments on it through the
 * API. A second user then opens the comments, finds blank input ignored, posts a comment and likes
 * the older one. The like shown on screen is then compared with what the server reports for that
 * user.
 */
package com.xm.fine_food.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.config.HttpApi;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.comment.CommentActivity;

import org.junit.Test;

public class CommentsTest extends RecipeTestBase {

    @Test
    public void refusesBlankPostsListsAndLikesWithTheServersCount() {
        int author = signIn("author"), menu = publish(author, "葱油饼");
        post(HttpApi.INS_MENU_PL, "userid", "" + author, "menuid", "" + menu, "menupl", "看着不错");
        int me = signIn("reader");
        CommentActivity a = open(CommentActivity.class, host -> CommentActivity.startAct(host, String.valueOf(menu)));
        assertShows(a, "全部评论(1) | 美食家1 | 0 | 看着不错");

        EditText input = a.findViewById(R.id.et_content);
        // Whitespace-only text counts as blank, so no post is made and no toast appears.
        input.setText("   ");
        a.findViewById(R.id.issue).performClick();
        settle();
        assertNull(lastToast());
        input.setText("真好吃");
        a.findViewById(R.id.issue).performClick();
        settle();
        assertEquals("评论成功", lastToast());
        // A successful post clears the input box.
        assertEquals("", input.getText().toString());
        assertShows(a, "全部评论(2) | 美食家2 | 0 | 真好吃 | ", "美食家1 | 0 | 看着不错");

        RecyclerView list = a.findViewById(R.id.commentRcy);
        // Child 1 is the older comment, because the new one is listed first.
        list.getChildAt(1).findViewById(R.id.like).performClick();
        settle();
        assertShows(a, "美食家1 | 1 | 看着不错");
        // The server's view for this user confirms a like count of 1 and marks the comment as
        // liked by them.
        assertTrue(post(HttpApi.LOAD_COMMENT, "menuid", "" + menu, "userid", "" + me).contains("\"pldzNum\":1,\"pldzType\":1"));
    }
}
