/*
 * Base for Robolectric tests that run the app against a StandInServer on a free port. Before each
 * test the server starts and pointAppAt redirects RxhttpUtil.BASE_URL and the JVM HTTP proxy
 * properties to it; after each test both are restored. The helpers pump the main looper while
 * answers come back from OkHttp threads, read screen text, toasts and the clipboard, and seed
 * server state with direct posts. Those posts build URLs from RxhttpUtil.BASE_URL, so they reach
 * the server only after pointAppAt. restartServerWith leaves a temp directory behind that
 * stopServer deletes.
 */
package com.xm.fine_food;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.server.StandInServer;

/**
 * Runs the app under Robolectric against the stand-in server, started in-process on a free port:
 * the backend through RxhttpUtil's base-URL setting, the recipe API through the proxy settings.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Captured at class load, before any pointAppAt, so stopServer can restore the URL other code
     * started with.
     */
    private static final String DEFAULT_BASE_URL = RxhttpUtil.BASE_URL;
    protected StandInServer server;
    /**
     * Null unless restartServerWith ran in this test.
     */
    private Path changedData;

    @Before
    public void startServer() {
        // Port 0 lets the server pick a free port, which server.port() then reports.
        server = StandInServer.start(0);
        pointAppAt(server);
    }

    @After
    public void stopServer() throws IOException {
        server.stop();
        RxhttpUtil.BASE_URL = DEFAULT_BASE_URL;
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (changedData != null) {
            // The links must go before the directory, because Files.delete fails on a non-empty
            // directory. Deleting a link removes only the link, not the shipped file it points to.
            try (Stream<Path> links = Files.list(changedData)) {
                for (Path link : (Iterable<Path>) links::iterator) {
                    Files.delete(link);
                }
            }
            Files.delete(changedData);
        }
    }

    /** Restarts the stand-in server on its data files with one file's text replaced. */
    protected void restartServerWith(String file, String text) throws IOException {
        // The standin.data property selects the server's data directory. Without it, the default
        // is resolved against the working directory.
        String shipped = System.getProperty("standin.data");
        changedData = Files.createTempDirectory("standin-data");
        try (Stream<Path> files = Files.list(Paths.get(shipped == null ? "stubs/server/data" : shipped).toAbsolutePath())) {
            for (Path f : (Iterable<Path>) files::iterator) {
                if (!f.getFileName().toString().equals(file)) {
                    // Every file except the replaced one is linked, so the restarted server sees
                    // the shipped data with exactly one file changed.
                    Files.createSymbolicLink(changedData.resolve(f.getFileName()), f);
                }
            }
        }
        Files.writeString(changedData.resolve(file), text);
        server.stop();
        // The property is set only around start and restored in finally, even if start throws, so
        // later starts in this JVM read the shipped directory.
        System.setProperty("standin.data", changedData.toString());
        try {
            server = StandInServer.start(0);
        } finally {
            if (shipped == null) {
                System.clearProperty("standin.data");
            } else {
                System.setProperty("standin.data", shipped);
            }
        }
        pointAppAt(server);
    }

    public static void pointAppAt(StandInServer server) {
        // The trailing slash lets API paths be appended directly.
        RxhttpUtil.BASE_URL = "http://localhost:" + server.port() + "/";
        // HTTP clients that honour these properties send their requests, whatever the host, to the
        // server's port.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp's threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // Gives up after 10 seconds. Each round drains posted main-thread work before checking,
        // then sleeps 20 ms so OkHttp threads can post more.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lets every request in flight answer. */
    public static void settle() {
        // Runs for a fixed time of about 600 ms (15 rounds of 40 ms) plus a final drain, without
        // checking any condition.
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        // setup() drives the activity through create, start, resume and visible, so views and
        // onCreate-time requests exist on return.
        return Robolectric.buildActivity(type).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next activity the given one started, as an intent for a class. */
    protected static Intent nextStarted(Activity activity) {
        // Robolectric removes the intent from the queue, so a second call returns the next intent
        // or null.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Signs a user in the way LoginActivity's phone button does, on the server and in storage. */
    protected int signIn(String equipment) {
        // equipment is the only varying field; the other values are fixed. The returned user's id
        // is stored under "user_id".
        String body = post(HttpApi.APP_USER_LOGIN, "equipment", equipment, "appid", "26", "channelid", "24", "usertype", "1");
        int id = new JsonParser().parse(body).getAsJsonObject().getAsJsonObject("user").get("id").getAsInt();
        MMKVUtils.put("user_id", id);
        return id;
    }

    protected JsonObject serverUser(int id) {
        return new JsonParser().parse(post(HttpApi.GET_APPUSER, "id", String.valueOf(id))).getAsJsonObject().getAsJsonObject("user");
    }

    /** Publishes as ReleaseActivity's upload does; answers the recipe's id. */
    protected int publish(int userid, String name) {
        // List fields are JSON text, and the two images are one-byte PNG parts.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("menuName", name).addFormDataPart("menuExp", "心得" + name)
                .addFormDataPart("userid", String.valueOf(userid))
                .addFormDataPart("appMenuZLList", "[{\"zlName\":\"鸡蛋\",\"zlNumber\":\"2\"}]")
                .addFormDataPart("appMenuFLList", "[{\"FlName\":\"盐\",\"FlNumber\":\"5\"}]")
                .addFormDataPart("appMenuBZList", "[{\"FlName\":\"打蛋\"}]")
                .addFormDataPart("upfileImg", "a.png", RequestBody.create(MediaType.get("image/png"), new byte[]{1}))
                .addFormDataPart("files", "b.png", RequestBody.create(MediaType.get("image/png"), new byte[]{2}))
                .build();
        return new JsonParser().parse(send(HttpApi.INSERT_MENU, body)).getAsJsonObject().get("id").getAsInt();
    }

    /** A form post straight to the stand-in backend, for a state the test needs before the screen opens. */
    protected String post(String path, String... keysAndValues) {
        FormBody.Builder form = new FormBody.Builder();
        // Reads arguments as key/value pairs, so ("id", "7") posts id=7. An odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        return send(path, form.build());
    }

    private static String send(String path, RequestBody body) {
        // Synchronous call on a new client. An IOException is rethrown unchecked, so the test
        // fails at the call.
        Request request = new Request.Builder().url(RxhttpUtil.BASE_URL + path).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The text of every shown TextView under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE hides its whole subtree, even children that are themselves
        // visible.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Text is trimmed, and blank text is skipped, so empty labels add no separator.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    protected static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView, and NullPointerException if the
        // view is absent.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Throws when nothing has been copied, because getPrimaryClip is then null.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    public static String screenText(Activity activity) {
        // Joins the texts with " | ", in depth-first layout order.
        return String.join(" | ", visibleTexts(activity.getWindow().getDecorView()));
    }
}
