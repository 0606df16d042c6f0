package com.hx.lib_common.http;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * HTTP calls of the app over one OkHttpClient. A url without a scheme is a path on BASE_URL (a
 * leading '/' makes no difference); a url with http:// or https:// is used as it is.
 * onStart / onFileStart run at once on the calling thread. The other callbacks are posted to the
 * main thread: onSuccess(body) for a 2xx answer, otherwise onError(message), then onFinish. They
 * are dropped when the owner has been destroyed by then.
 */
public class RxhttpUtil {

    /**
     * Base of the relative HttpApi paths. Not final, so tests can point it at another server.
     */
    public static String BASE_URL = "http://127.0.0.1:8089/";

    private static RxhttpUtil instance;

    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private RxhttpUtil() {
    }

    public static synchronized RxhttpUtil getInstance() {
        if (instance == null) {
            instance = new RxhttpUtil();
        }
        return instance;
    }

    public void get(String url, LifecycleOwner owner, RxHttpCallBack callBack) {
        callBack.onStart();
        Request request = new Request.Builder().url(resolve(url)).get().build();
        enqueue(request, owner, result(callBack));
    }

    /**
     * Form POST; every value is sent as String.valueOf(value), so a JsonArray goes as its JSON
     * text.
     */
    public void postFrom(String url, HashMap<String, Object> params, LifecycleOwner owner, RxHttpCallBack callBack) {
        callBack.onStart();
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.add(entry.getKey(), String.valueOf(entry.getValue()));
        }
        Request request = new Request.Builder().url(resolve(url)).post(builder.build()).build();
        enqueue(request, owner, result(callBack));
    }

    /**
     * Multipart POST with the one file at path, in the part named key.
     */
    public void uploadFile(String url, String key, String path, LifecycleOwner owner, RxHttpFile callBack) {
        callBack.onFileStart();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addFile(builder, key, new File(path));
        upload(url, builder.build(), owner, callBack);
    }

    /**
     * Multipart POST: a text part for each map entry (String.valueOf), the main image as part
     * upfileImg and the step images as repeated parts named files, in list order.
     */
    public void uploadMenuFile(String url, HashMap<String, Object> params, String mainImg, List<File> files, LifecycleOwner owner, RxHttpFile callBack) {
        callBack.onFileStart();
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
        }
        addFile(builder, "upfileImg", new File(mainImg));
        for (File file : files) {
            addFile(builder, "files", file);
        }
        upload(url, builder.build(), owner, callBack);
    }

    /**
     * Progress is reported once, when the server has answered: 100 percent of the bytes sent.
     */
    private void upload(String url, RequestBody body, LifecycleOwner owner, RxHttpFile callBack) {
        Request request = new Request.Builder().url(resolve(url)).post(body).build();
        enqueue(request, owner, new Result() {
            @Override
            public void success(String response, long sent) {
                callBack.onProgress(100, sent, sent);
                callBack.onSuccess(response);
                callBack.onFinish();
            }

            @Override
            public void error(String message) {
                callBack.onError(message);
                callBack.onFinish();
            }
        });
    }

    private static Result result(RxHttpCallBack callBack) {
        return new Result() {
            @Override
            public void success(String body, long sent) {
                callBack.onSuccess(body);
                callBack.onFinish();
            }

            @Override
            public void error(String message) {
                callBack.onError(message);
                callBack.onFinish();
            }
        };
    }

    private static void addFile(MultipartBody.Builder builder, String name, File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (type == null) {
            type = "application/octet-stream";
        }
        builder.addFormDataPart(name, file.getName(), RequestBody.create(MediaType.parse(type), file));
    }

    private static String resolve(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        String path = url;
        while (path.startsWith("/")) {
            path = path.substring(1);
        }
        return BASE_URL.endsWith("/") ? BASE_URL + path : BASE_URL + "/" + path;
    }

    private void enqueue(Request request, LifecycleOwner owner, Result result) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(owner, () -> result.error(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body;
                long sent = 0;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody == null ? "" : responseBody.string();
                    RequestBody requestBody = request.body();
                    if (requestBody != null) {
                        sent = requestBody.contentLength();
                    }
                } catch (IOException e) {
                    post(owner, () -> result.error(String.valueOf(e.getMessage())));
                    return;
                }
                if (response.isSuccessful()) {
                    String text = body;
                    long total = sent;
                    post(owner, () -> result.success(text, total));
                } else {
                    String message = response.code() + " " + response.message();
                    post(owner, () -> result.error(message));
                }
            }
        });
    }

    private void post(LifecycleOwner owner, Runnable runnable) {
        handler.post(() -> {
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            runnable.run();
        });
    }

    private interface Result {
        void success(String body, long sent);

        void error(String message);
    }

    public interface RxHttpCallBack {
        void onStart();

        void onSuccess(String response);

        void onError(String error);

        void onFinish();
    }

    public interface RxHttpFile {
        void onFileStart();

        void onProgress(int progress, long current, long total);

        void onSuccess(String response);

        void onError(String error);

        void onFinish();
    }
}
