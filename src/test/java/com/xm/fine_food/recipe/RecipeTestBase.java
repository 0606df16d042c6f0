/*
 * Shared helpers for the recipe tests. They launch a screen through its startAct, read which
 * resource a view's background came from, and assert that texts appear on screen.
 */
package com.xm.fine_food.recipe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.xm.fine_food.AppTestBase;

import java.util.function.Consumer;

abstract class RecipeTestBase extends AppTestBase {

    /**
     * Starts a plain host and lets the callback fire startAct from it. It then starts the
     * requested screen with that exact intent.
     */
    static <T extends Activity> T open(Class<T> type, Consumer<Activity> startAct) {
        Activity host = start(Activity.class);
        startAct.accept(host);
        T activity = start(type, nextStarted(host));
        settle();
        return activity;
    }

    static int icon(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Checks each text separately and puts the whole screen text in the failure message.
     */
    static void assertShows(Activity activity, String... texts) {
        String screen = screenText(activity);
        for (String text : texts) {
            assertTrue(text + " not in: " + screen, screen.contains(text));
        }
    }
}
