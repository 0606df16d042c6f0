/*
 * Tests the community tab's recipe feed, which loads twelve recipes per page, newest first. Setup
 * publishes thirteen recipes as one user and signs in as another. It then finds the feed fragment
 * and its refresh layout inside the main screen, so each test starts with a full first page and
 * one recipe left over.
 */
package com.xm.fine_food.recipe;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.main.MainActivity;
import com.xm.fine_food.ui.activity.menu.UserMenuDetailsActivity;
import com.xm.fine_food.ui.fragment.UserDishesFragment;

import org.junit.Before;
import org.junit.Test;

public class CommunityFeedTest extends RecipeTestBase {
    /**
     * Id of the publishing user, reused to publish more and to check the author id passed to the
     * detail screen.
     */
    private int author;
    private MainActivity main;
    private UserDishesFragment feed;
    private RecyclerView list;
    private SmartRefreshLayout refresh;

    @Before
    public void openFeedOnThirteenRecipes() {
        author = signIn("author");
        for (int i = 1; i <= 13; i++) {
            publish(author, "菜" + i);
        }
        signIn("reader");
        main = start(MainActivity.class);
        main.findViewById(R.id.rb_3).performClick();
        settle();
        // The fragment is found by type among those the main screen holds after switching to tab
        // 3.
        feed = (UserDishesFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserDishesFragment).findFirst().get();
        list = feed.getView().findViewById(R.id.mRcy);
        refresh = feed.getView().findViewById(R.id.refreshLayout);
    }

    @Test
    public void showsNewestTwelveRefreshesAndOpensARecipe() {
        assertEquals(12, list.getAdapter().getItemCount());
        assertShows(main, "搜索美食圈菜谱 | 菜13 | 美食家1");
        publish(author, "新菜");
        // Calls the refresh callback directly, as a pull would. This reloads page one, so the new
        // recipe heads it and the list stays at twelve.
        feed.onRefresh(refresh);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
        assertShows(main, "搜索美食圈菜谱 | 新菜 | 美食家1");

        list.getChildAt(0).findViewById(R.id.item_click).performClick();
        Intent opened = nextStarted(main);
        assertEquals(UserMenuDetailsActivity.class.getName(), opened.getComponent().getClassName());
        // The new recipe is the fourteenth one published, so its id is "14".
        assertEquals("14", opened.getStringExtra("menuid"));
        assertEquals(author, opened.getIntExtra("zzUserid", 0));
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilTheLastThenSaysSo() {
        // The second page holds only the one recipe left, the oldest, bringing the list to 13
        // rows. A third request finds nothing and leaves the count unchanged.
        feed.onLoadMore(refresh);
        settle();
        assertEquals(13, list.getAdapter().getItemCount());
        feed.onLoadMore(refresh);
        settle();
        assertEquals("已经是最后一页了", lastToast());
        assertEquals(13, list.getAdapter().getItemCount());
    }
}
