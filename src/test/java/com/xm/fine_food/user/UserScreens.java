/*
 * Helpers shared by the user-screen tests, run on a tall screen so every list row is laid out and
 * can be found by adapter position. clickRow taps a view inside a row, confirmDialog presses 确定 in
 * the latest dialog and settles, started names the activity an activity launched next, and logIn
 * drives the login screen until it closes.
 */
package com.xm.fine_food.user;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xm.fine_food.AppTestBase;
import com.xm.fine_food.R;
import com.xm.fine_food.ui.activity.login.LoginActivity;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A screen tall enough for every list row to be laid out. */
@Config(qualifiers = "w360dp-h1600dp")
abstract class UserScreens extends AppTestBase {

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, and this call
     * then throws.
     */
    static void clickRow(RecyclerView list, int position, int viewId) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    static void confirmDialog() {
        // Scans every touchable in the latest dialog's window for a TextView labelled 确定 and
        // clicks each match, then settles so the confirmed action finishes.
        for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        settle();
    }

    /**
     * Throws when the activity started nothing, since there is no intent to read.
     */
    static String started(Activity activity) {
        return nextStarted(activity).getComponent().getClassName();
    }

    /** Ticks the agreement, taps a login button and waits for the screen to close. */
    static void logIn(int button) {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.is_agree_iv).performClick();
        login.findViewById(button).performClick();
        waitUntil(login::isFinishing);
    }
}
