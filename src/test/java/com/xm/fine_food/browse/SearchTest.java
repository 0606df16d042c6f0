/*
 * Covers the search screen in its two modes. Type 1 searches recipes and opens
 * ClassifyListActivity, and type 2 searches published recipes and opens UserClassifyListActivity;
 * both pass the query as the title. The screen is kept as an ActivityController so the recipe test
 * can pause and resume it. The test relies on that to see the history list refreshed: newest
 * first, with a repeated query moved to the top.
 */
package com.xm.fine_food.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.home.ClassifyListActivity;
import com.xm.fine_food.ui.activity.home.UserClassifyListActivity;
import com.xm.fine_food.ui.activity.search.SearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

public class SearchTest extends AppTestBase {

    @Test
    public void recipeSearchRefusesEmptyTextAndKeepsItsHistory() {
        ActivityController<SearchActivity> screen = openSearch(1);
        SearchActivity search = screen.get();
        RecyclerView history = search.findViewById(R.id.list_view);
        search(search, "");
        // The empty query is refused with a toast, and nothing is started.
        assertEquals(Collections.singletonList("请输入搜索内容"), visibleTexts(ShadowToast.getLatestToast().getView()));
        assertNull(nextStarted(search));

        ClassifyListActivity results = start(ClassifyListActivity.class, searched(search, "鸡", ClassifyListActivity.class));
        RecyclerView rows = results.findViewById(R.id.Rcy);
        // Nine recipes on the server match "鸡".
        waitUntil(() -> rows.getAdapter().getItemCount() == 9);
        settle();
        assertTrue(screenText(results), screenText(results).startsWith("鸡 | 西红柿炒鸡蛋 | 酸甜可口，营养均衡，人人都会做的国民热菜 | 2980浏览量    204收藏量 | 宫保鸡丁"));
        searched(search, "豆腐", ClassifyListActivity.class);
        screen.pause().resume();
        settle();
        // Newest first, so the later query heads the list.
        assertEquals(Arrays.asList("豆腐", "鸡"), visibleTexts(history));

        // Tapping the older entry at position 1 runs that search again; after the reload it has
        // moved to the top.
        history.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.search_history).performClick();
        assertEquals("鸡", nextStarted(search).getStringExtra("title"));
        screen.pause().resume();
        settle();
        assertEquals(Arrays.asList("鸡", "豆腐"), visibleTexts(history));
        search.findViewById(R.id.clear_history).performClick();
        // Clearing empties the adapter at once, without needing a resume.
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void publishedSearchListsMatchingRecipesAndItsBackArrowCloses() {
        int cook = signIn("cook");
        // Two recipes are published but only one contains the query, so exactly one row should
        // match.
        publish(cook, "辣子鸡");
        publish(cook, "糖醋排骨");
        SearchActivity search = openSearch(2).get();
        UserClassifyListActivity list = start(UserClassifyListActivity.class, searched(search, "鸡", UserClassifyListActivity.class));
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.Rcy)).getAdapter().getItemCount() == 1);
        settle();
        String text = screenText(list);
        assertTrue(text, text.startsWith("鸡 | 辣子鸡"));
        assertFalse(text, text.contains("糖醋排骨"));
        list.findViewById(R.id.img_back).performClick();
        assertTrue(list.isFinishing());
    }

    /**
     * Launches through startAct from a host, so the screen receives exactly the type extra
     * startAct builds. setup() then drives it to the resumed state.
     */
    private static ActivityController<SearchActivity> openSearch(int type) {
        Activity host = start(Activity.class);
        SearchActivity.startAct(host, type);
        return Robolectric.buildActivity(SearchActivity.class, nextStarted(host)).setup();
    }

    private static void search(SearchActivity search, String text) {
        EditText box = search.findViewById(R.id.edit_text);
        box.setText(text);
        // Fires the keyboard's search action, which is how the screen receives the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    /**
     * Searches, checks that the started intent targets the expected screen and carries the query
     * as title, and returns it so the caller can start that screen.
     */
    private static Intent searched(SearchActivity search, String text, Class<? extends Activity> opens) {
        search(search, text);
        Intent next = nextStarted(search);
        assertEquals(opens.getName(), next.getComponent().getClassName());
        assertEquals(text, next.getStringExtra("title"));
        return next;
    }
}
