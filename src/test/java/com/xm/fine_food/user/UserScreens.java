package com.xm.fine_food.user;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hx.lib_common.config.HttpApi;
import com.xm.fine_food.AppTestBase;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A screen tall enough for every list row to be laid out. */
@Config(qualifiers = "w360dp-h1600dp")
abstract class UserScreens extends AppTestBase {

    static void clickRow(RecyclerView list, int position, int viewId) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
    }

    static void confirmDialog() {
        for (View v : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        settle();
    }

    static String started(Activity activity) {
        return nextStarted(activity).getComponent().getClassName();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    JsonObject serverUser(int id) {
        return new JsonParser().parse(post(HttpApi.GET_APPUSER, "id", String.valueOf(id))).getAsJsonObject().getAsJsonObject("user");
    }
}
