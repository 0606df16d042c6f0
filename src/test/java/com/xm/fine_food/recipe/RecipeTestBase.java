package com.xm.fine_food.recipe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonParser;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.xm.fine_food.AppTestBase;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

abstract class RecipeTestBase extends AppTestBase {

    /** Publishes as ReleaseActivity's upload does; answers the recipe's id. */
    int publish(int userid, String name) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("menuName", name).addFormDataPart("menuExp", "心得" + name)
                .addFormDataPart("userid", String.valueOf(userid))
                .addFormDataPart("appMenuZLList", "[{\"zlName\":\"鸡蛋\",\"zlNumber\":\"2\"}]")
                .addFormDataPart("appMenuFLList", "[{\"FlName\":\"盐\",\"FlNumber\":\"5\"}]")
                .addFormDataPart("appMenuBZList", "[{\"FlName\":\"打蛋\"}]")
                .addFormDataPart("upfileImg", "a.png", RequestBody.create(MediaType.get("image/png"), new byte[]{1}))
                .addFormDataPart("files", "b.png", RequestBody.create(MediaType.get("image/png"), new byte[]{2}))
                .build();
        Request request = new Request.Builder().url(RxhttpUtil.BASE_URL + HttpApi.INSERT_MENU).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject().get("id").getAsInt();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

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

    static void assertShows(Activity activity, String... texts) {
        String screen = screenText(activity);
        for (String text : texts) {
            assertTrue(text + " not in: " + screen, screen.contains(text));
        }
    }
}
