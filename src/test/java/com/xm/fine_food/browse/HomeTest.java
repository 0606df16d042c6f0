/*
 * Checks the home tab against the test server's recipe API and one failure case. The first test
 * reads the hot categories, the recommended recipes and the first banner page. It then shows that
 * recipe, category and search taps lead to login while nobody is signed in, and to their real
 * screens after sign-in. The second test routes HTTP through a local server that answers every
 * request with an HTML page. It checks that the recommend list then stays empty.
 */
package com.xm.fine_food.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.home.ClassifyListActivity;
import com.xm.fine_food.ui.activity.login.LoginActivity;
import com.xm.fine_food.ui.activity.main.MainActivity;
import com.xm.fine_food.ui.activity.menu.MenuDetailsActivity;
import com.xm.fine_food.ui.activity.search.SearchActivity;

import org.junit.Test;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsTheRecipeApiAndItsTapsNeedAUser() {
        MainActivity main = start(MainActivity.class);
        RecyclerView hot = main.findViewById(R.id.classifyRcy);
        RecyclerView recommend = main.findViewById(R.id.recommendRcy);
        // The API returns eight recommended recipes. Waiting for them and then settling lets both
        // lists bind before the screen text is read.
        waitUntil(() -> recommend.getAdapter().getItemCount() == 8);
        settle();
        String screen = screenText(main);
        assertTrue(screen, screen.contains("热门分类 | 热菜 | 凉菜 | 汤羹 | 川菜 | 甜品 | 蛋糕 | 面条 | 早餐 | 推荐菜谱 | 红烧肉"));
        assertTrue(screen, screen.contains("鸡蛋灌饼 | 外酥里软，街头风味的快手早餐 | 1980浏览量    139收藏量"));
        // The banner's first child holds the pages, and its first page is an ImageView whose
        // drawable must come from banner1.
        ImageView page = (ImageView) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0);
        assertEquals(R.drawable.banner1, shadowOf(page.getDrawable()).getCreatedFromResId());

        View firstRecipe = recommend.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_menu);
        View secondCategory = hot.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_food_type);
        // The same three views are tapped again after sign-in and then lead elsewhere, which shows
        // the login check happens at click time.
        for (View tap : new View[]{firstRecipe, secondCategory, main.findViewById(R.id.ll_search)}) {
            tap.performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        }

        signIn("home-reader");
        firstRecipe.performClick();
        Intent details = nextStarted(main);
        assertEquals(MenuDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The expected extras belong to the first recommended recipe: id 7201, 3150 views and 248
        // favorites.
        assertEquals("7201 红烧肉 3150 248", details.getStringExtra("id") + " " + details.getStringExtra("title") + " "
                + details.getIntExtra("viewCount", 0) + " " + details.getIntExtra("favoriteCount", 0));
        secondCategory.performClick();
        Intent category = nextStarted(main);
        assertEquals(ClassifyListActivity.class.getName(), category.getComponent().getClassName());
        // Position 1 of the hot categories opens its list with id 12 and TYPE 1.
        assertEquals("凉菜 12 1", category.getStringExtra("title") + " " + category.getIntExtra("id", 0) + " "
                + category.getIntExtra("TYPE", -1));
        main.findViewById(R.id.ll_search).performClick();
        Intent search = nextStarted(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // Type 1 is the recipe search; type 2 is the published-recipe search exercised in
        // SearchTest.
        assertEquals(1, search.getIntExtra("type", 0));
    }

    @Test
    public void aHomeAnswerThatIsNotJsonLeavesTheListsEmpty() throws IOException {
        // Counts answered requests so the test knows the app's call has come back before it checks
        // the list.
        AtomicInteger answered = new AtomicInteger();
        // Port 0 lets the system choose a free port, which is read back through getAddress.
        HttpServer proxy = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        proxy.createContext("/", exchange -> {
            byte[] page = "<html>Bad Gateway</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
            answered.incrementAndGet();
        });
        proxy.start();
        // Points the http.proxyPort property at the local server so that proxied requests reach
        // it.
        System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
        try {
            MainActivity main = start(MainActivity.class);
            waitUntil(() -> answered.get() > 0);
            settle();
            assertEquals(0, ((RecyclerView) main.findViewById(R.id.recommendRcy)).getAdapter().getItemCount());
        } finally {
            // Stops at once, with no grace delay for open exchanges.
            proxy.stop(0);
        }
    }
}
