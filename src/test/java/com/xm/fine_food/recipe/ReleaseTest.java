/*
 * Tests the recipe publishing screen reached from the community tab. Setup signs in, copies a
 * sample image into the public pictures folder and opens the screen, and pick() answers the image
 * picker with that file. The parts array lists the seven form sections in the order the screen
 * checks them. One test fills every section and publishes. Another fills the sections one at a
 * time, expecting each missing section's refusal in turn, then the agreement refusal, and finally
 * that nothing reached the server.
 */
package com.xm.fine_food.recipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.hx.lib_common.config.HttpApi;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.main.MainActivity;
import com.xm.fine_food.ui.activity.release.ReleaseActivity;

import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

public class ReleaseTest extends RecipeTestBase {
    private MainActivity main;
    private ReleaseActivity release;
    /**
     * A real file is needed because the screen receives the picture's path from the picker result.
     */
    private File picture;

    @Before
    public void openFromTheFeed() throws IOException {
        signIn("cook");
        picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dish.png");
        picture.getParentFile().mkdirs();
        Files.copy(new File("stubs/server/data/files/dish.png").toPath(), picture.toPath());
        main = start(MainActivity.class);
        main.findViewById(R.id.rb_3).performClick();
        main.findViewById(R.id.release).performClick();
        release = start(ReleaseActivity.class, nextStarted(main));
        settle();
    }

    private void pick(View button) {
        button.performClick();
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(picture.getAbsolutePath());
        // Answers whatever the button started with RESULT_OK and a select_result list holding the
        // one picture path, as a picker would.
        shadowOf(release).receiveResult(nextStarted(release), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", chosen));
        settle();
    }

    private static void type(View row, int id, String text) {
        ((EditText) row.findViewById(id)).setText(text);
    }

    /**
     * Returns the laid-out child at that index, so it relies on the first rows being on screen.
     */
    private View row(int list, int index) {
        return ((RecyclerView) release.findViewById(list)).getChildAt(index);
    }

    /**
     * Order matters. Each entry fills the section whose refusal comes next in
     * eachMissingPartIsRefusedWithItsMessage, and publishing needs all of them plus the agreement.
     */
    private final Runnable[] parts = {
        () -> pick(release.findViewById(R.id.upload_effect_picture)),
        () -> type(release.getWindow().getDecorView(), R.id.tv_menu_name, "葱油饼"),
        () -> type(release.getWindow().getDecorView(), R.id.tv_experience, "多放葱"),
        () -> { type(row(R.id.mainIngredientRcy, 0), R.id.name, "面粉"); type(row(R.id.mainIngredientRcy, 0), R.id.number, "300"); },
        () -> { type(row(R.id.ingredientsRcy, 0), R.id.name, "盐"); type(row(R.id.ingredientsRcy, 0), R.id.number, "3"); },
        () -> { for (int i = 0; i < 3; i++) type(row(R.id.stepRcy, i), R.id.tv_procedure, "第" + (i + 1) + "步"); },
        () -> { for (int i = 0; i < 3; i++) pick(row(R.id.stepRcy, i).findViewById(R.id.add_picture)); },
    };

    private String issue() {
        release.findViewById(R.id.issue).performClick();
        settle();
        return lastToast();
    }

    @Test
    public void publishesWithImagesAndStepsAndTheFeedReloads() {
        for (Runnable part : parts) {
            part.run();
        }
        // The agreement box starts unchecked, and one click checks it.
        release.findViewById(R.id.user_agreement).performClick();
        assertEquals("成功", issue());
        assertTrue(release.isFinishing());
        assertShows(main, "搜索美食圈菜谱 | 葱油饼 | 美食家1");
        // The published recipe is the first on the server, so it is menu 1. Its details must keep
        // the main ingredient and give each of the three steps its text and an uploaded image URL.
        String held = post(HttpApi.MENU_DETAILS, "menuid", "1", "userid", "1");
        assertTrue(held, held.contains("\"AppMenuZLlist\":[{\"zlName\":\"面粉\",\"zlNumber\":\"300\"}]"));
        assertTrue(held, held.matches(".*\"bzTxt\":\"第1步\",\"bzImg\":\"http[^\"]+\"},\\{\"bzTxt\":\"第2步\".*\"bzTxt\":\"第3步\",\"bzImg\":\"http.*"));
    }

    @Test
    public void aReusedStepRowShowsItsOwnEmptyText() {
        // Step 0 gets text and a picture, then step 2 gets a picture. After its rebind, step 2
        // must show its own empty text rather than step 0's.
        RecyclerView steps = release.findViewById(R.id.stepRcy);
        type(steps.findViewHolderForAdapterPosition(0).itemView, R.id.tv_procedure, "第1步");
        pick(steps.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_picture));
        pick(steps.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.add_picture));
        assertEquals("", ((EditText) steps.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_procedure)).getText().toString());
    }

    @Test
    public void eachMissingPartIsRefusedWithItsMessage() {
        String[] refusals = {"请添加主图", "请输入菜谱名称", "请输做菜心得", "请填入主料信息", "请填入辅料信息",
                "步骤信息请填写完整", "步骤添加步骤图片"};
        // Before each part is filled, issuing is refused with that part's message, so the refusals
        // array must follow the screen's check order.
        for (int i = 0; i < parts.length; i++) {
            assertEquals(refusals[i], issue());
            parts[i].run();
        }
        assertEquals("请同意原创作者协议", issue());
        release.findViewById(R.id.user_agreement).performClick();
        // Two clicks check and then uncheck the agreement, so the next attempt is refused again.
        release.findViewById(R.id.user_agreement).performClick();
        assertEquals("请同意原创作者协议", issue());
        // Listing with an empty name for userid -1 returns no recipes, which shows that none of
        // the refused attempts published anything.
        assertTrue(post(HttpApi.GET_MENU_LIST, "menuName", "", "userid", "-1", "page", "1", "limit", "12").contains("\"datas\":[]"));
    }
}
