/*
 * Drives the feedback screen as a signed-in user. It waits for four listed answers and checks that
 * submitting with no text only raises a toast. It then types five characters, checks the counter
 * and submits, expecting the list to grow to five with the new text shown.
 */
package com.xm.fine_food.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.my.FeedbackActivity;

import org.junit.Test;

public class FeedbackTest extends AppTestBase {

    @Test
    public void listsAnswersCountsTextAndSubmitsWithTextRequired() {
        signIn("dev-a");
        FeedbackActivity feedback = start(FeedbackActivity.class);
        RecyclerView list = feedback.findViewById(R.id.mRcy);
        // Items load asynchronously, so the test polls the adapter until the four entries arrive
        // before reading any rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertTrue(visibleTexts(list).contains("如何收藏喜欢的菜谱？"));

        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请输入问题描述", lastToast());

        EditText text = feedback.findViewById(R.id.id_editor_detail);
        text.setText("找不到收藏");
        // The counter shows the typed length over 200, so the five characters of the entry give
        // "5/200".
        assertEquals("5/200", text(feedback, R.id.id_editor_detail_font_count));
        feedback.findViewById(R.id.submit).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("提交成功", lastToast());
        assertTrue(visibleTexts(list).contains("找不到收藏"));
    }
}
