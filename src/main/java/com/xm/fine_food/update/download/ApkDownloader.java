/*
 * Fetches a URL with OkHttp into a fixed update.apk file, reporting whole-percent progress, then
 * opens it with the package installer through a FileProvider content URI. download enqueues the
 * request, and OkHttp's worker thread writes the file. Progress, failure and install start are
 * each posted through mainHandler, so DownloadProgressCallBack methods and install run on the main
 * looper. status is volatile because it is written on OkHttp's thread and read by the next
 * download call. It only blocks a new download while one is running.
 */
package com.xm.fine_food.update.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the update package to the app's files and then starts its install through
 * DownloadInstallerProvider. Callbacks run on the main thread.
 */
public class ApkDownloader {
    /**
     * Must equal the authority of the FileProvider declared for the app. getUriForFile throws
     * IllegalArgumentException when the authority or the file's directory is not configured for
     * it.
     */
    public static final String AUTHORITY = "com.xm.fine_food.fileprovider";
    private static final String APK_NAME = "update.apk";

    private final Context context;
    private final DownloadProgressCallBack callBack;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private volatile int status = DownloadInstallStatus.UN_DOWNLOAD;
    private final File apkFile;

    public ApkDownloader(Context context, DownloadProgressCallBack callBack) {
        // Only the application context is kept, so no activity outlives the download. This is also
        // why install needs FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
        this.callBack = callBack;
        // getExternalFilesDir returns null when shared storage is unavailable; internal files are
        // the fallback.
        File dir = this.context.getExternalFilesDir(null);
        if (dir == null) {
            dir = this.context.getFilesDir();
        }
        // The same file is overwritten by every download.
        apkFile = new File(dir, APK_NAME);
    }

    /**
     * Starts downloading url; a call while a download runs is ignored.
     */
    public void download(String url) {
        // After an error or a finished download, status is no longer DOWNLOADING, so calling again
        // downloads again.
        if (status == DownloadInstallStatus.DOWNLOADING) {
            return;
        }
        status = DownloadInstallStatus.DOWNLOADING;
        Request request;
        try {
            // A malformed URL makes the builder throw. fail then marks the error and reports it,
            // and no request is sent.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            fail(e);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is closed on every path, including the thrown IOException below, which
                // is caught by this same try.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // contentLength is -1 when the server sends no length. Then no per-chunk
                    // progress is posted, only the final 100.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            if (total > 0) {
                                // The math is in long to avoid overflow. For example, done 4096 of
                                // 10000 gives 40. Only changes are posted, so at most 101 posts go
                                // out.
                                int progress = (int) (done * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    postProgress(progress);
                                }
                            }
                        }
                    }
                    // Guarantees exactly one 100 report, even when the length was unknown.
                    if (lastProgress != 100) {
                        postProgress(100);
                    }
                    status = DownloadInstallStatus.UNINSTALL;
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onInstallStart();
                            install();
                        }
                    });
                } catch (IOException e) {
                    // Read and write failures land here too, and the partly written file stays on
                    // disk.
                    fail(e);
                }
            }
        });
    }

    private void postProgress(final int progress) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.downloadProgress(progress);
            }
        });
    }

    /**
     * Setting DOWNLOAD_ERROR unblocks the next download call.
     */
    private void fail(final Exception e) {
        status = DownloadInstallStatus.DOWNLOAD_ERROR;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.downloadException(e);
            }
        });
    }

    /**
     * 安装更新包
     */
    private void install() {
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK is required because the
        // context is not an activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
