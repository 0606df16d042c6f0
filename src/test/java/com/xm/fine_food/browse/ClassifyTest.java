/*
 * Walks the category tab of the main screen. The left list of eleven groups, each with its icon,
 * drives the right list of varieties. Tapping a variety opens ClassifyListActivity with its title,
 * its id and TYPE 1.
 */
package com.xm.fine_food.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.home.ClassifyListActivity;
import com.xm.fine_food.ui.activity.main.MainActivity;

import org.junit.Test;

import java.util.Arrays;

public class ClassifyTest extends AppTestBase {

    @Test
    public void groupsLeadThroughVarietiesToTheirCategoryList() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rb_2).performClick();
        settle();
        RecyclerView groups = main.findViewById(R.id.categoryRcy);
        RecyclerView varieties = main.findViewById(R.id.varietyRcy);
        assertEquals("[菜式] " + R.mipmap.ic_class_cs + " [热菜, 凉菜, 汤羹]", group(groups, 0) + " " + visibleTexts(varieties));
        // The last group starts off screen. Scrolling creates its holder before group() reads it,
        // and scrolling back brings position 3 into view for the tap.
        groups.scrollToPosition(10);
        settle();
        assertEquals(11, groups.getAdapter().getItemCount());
        assertEquals("[节日] " + R.mipmap.ic_class_jr, group(groups, 10));
        groups.scrollToPosition(0);
        settle();

        // Selecting group 3 replaces the variety list in place; settling lets the adapter rebind
        // before it is read.
        groups.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_category).performClick();
        settle();
        assertEquals(Arrays.asList("蛋糕", "面包", "饼干"), visibleTexts(varieties));
        varieties.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_category).performClick();
        Intent next = nextStarted(main);
        assertEquals(ClassifyListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("面包 42 1", next.getStringExtra("title") + " " + next.getIntExtra("id", 0) + " " + next.getIntExtra("TYPE", -1));
    }

    /**
     * Returns the row's visible texts plus the resource id its icon background was created from,
     * so one string checks both label and image.
     */
    private static String group(RecyclerView groups, int position) {
        View row = groups.findViewHolderForAdapterPosition(position).itemView;
        return visibleTexts(row) + " " + shadowOf(row.findViewById(R.id.icon).getBackground()).getCreatedFromResId();
    }
}
