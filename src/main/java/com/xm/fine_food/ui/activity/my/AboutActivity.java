/*
 * Shows the app name, version and cache size, and offers cache clearing, an update check and two
 * agreement pages. Cache size is the recursive byte total of the internal and external cache
 * directories, formatted by formatSize. Clearing empties both directories and then recomputes the
 * size. checkUpdates posts the version code with the app and channel ids. When the reply has code
 * 1 and a higher editionNumber, it opens UpdateDialog, whose confirm button hands editionUrl to
 * ApkDownloader; download progress and failure are written onto the dialog's update_now text. The
 * progress bar is shown on start and dismissed in each callback.
 */
package com.xm.fine_food.ui.activity.my;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.BuildConfig;
import com.hx.lib_common.base.BaseActivity;
import com.hx.lib_common.config.HttpApi;
import com.hx.lib_common.http.RxhttpUtil;
import com.hx.lib_common.utils.ToastMaker;
import com.hx.lib_common.utils.VersionsUtils;
import com.xm.fine_food.R;
import com.xm.fine_food.databinding.ActivityAboutBinding;
import com.xm.fine_food.ui.activity.agreement.AgreementActivity;
import com.xm.fine_food.update.UpdateDialog;
import com.xm.fine_food.update.download.ApkDownloader;
import com.xm.fine_food.update.download.DownloadProgressCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关于我们：版本号、缓存大小及清除、检查更新、用户协议和隐私政策
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAboutBinding aboutBinding;

    public static void startAct(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    protected ViewBinding getViewBinding() {
        setTitleBackground(BG_BLACK);
        aboutBinding = ActivityAboutBinding.inflate(getLayoutInflater());
        return aboutBinding;
    }

    @Override
    protected void afterViews() {
        super.afterViews();
        aboutBinding.title.tvTitle.setText("关于我们");
        aboutBinding.title.imgBack.setOnClickListener(this);
        // Read from the application info, so it matches the label the package declares.
        aboutBinding.appName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        // Prefixed with V; for example, a version name of 1.2.0 shows V1.2.0.
        aboutBinding.tvVersion.setText("V" + getVersionName());
        aboutBinding.cacheTv.setText(formatSize(getCacheSize()));

        aboutBinding.checkForUpdates.setOnClickListener(this);
        aboutBinding.clearCacheRl.setOnClickListener(this);
        aboutBinding.userAgreement.setOnClickListener(this);
        aboutBinding.privacyAgreement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.check_for_updates:
                checkUpdates();
                break;
            case R.id.clear_cache_rl:
                // Both directories are emptied synchronously on the click, and the size is read
                // again from disk afterwards.
                deleteContents(getCacheDir());
                deleteContents(getExternalCacheDir());
                aboutBinding.cacheTv.setText(formatSize(getCacheSize()));
                ToastMaker.showShortToast("清除成功");
                break;
            case R.id.user_agreement:
                AgreementActivity.startAct(this, "用户协议", HttpApi.USER_AGREEMENT);
                break;
            case R.id.privacy_agreement:
                AgreementActivity.startAct(this, "隐私协议", HttpApi.PRIVACY_AGREEMENT);
                break;
            default:
                break;
        }
    }

    /**
     * Falls back to lib_common's BuildConfig.VERSION_NAME when the package lookup throws or
     * returns an empty name.
     */
    private String getVersionName() {
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (!TextUtils.isEmpty(versionName)) {
                return versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return BuildConfig.VERSION_NAME;
    }

    /**
     * 检查更新
     */
    private void checkUpdates() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("editionNumber", VersionsUtils.getVersionCode(this));
        map.put("appid", BuildConfig.app_id);
        map.put("channelid", BuildConfig.CHANNEL_ID);
        RxhttpUtil.getInstance().postFrom(HttpApi.CHECK_UPDATES, map, this, new RxhttpUtil.RxHttpCallBack() {
            @Override
            public void onStart() {
                showPb();
            }

            @Override
            public void onSuccess(String s) {
                dismissPb();
                // A null body ends here with no toast.
                if (s == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt yields 0 for a missing key, so a reply without code or editionNumber
                    // lands in the up-to-date branch. For example, with installed version code 5,
                    // an editionNumber of 6 opens the dialog, while 5 or lower shows 已是最新版本.
                    if (jsonObject.optInt("code") == 1
                            && jsonObject.optInt("editionNumber") > VersionsUtils.getVersionCode(AboutActivity.this)) {
                        showUpdateDialog(jsonObject.optString("editionName"),
                                jsonObject.optString("editionContent"),
                                jsonObject.optString("editionUrl"));
                    } else {
                        ToastMaker.showShortToast("已是最新版本");
                    }
                } catch (JSONException e) {
                    // Malformed JSON is only logged; no toast is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                dismissPb();
                ToastMaker.showShortToast(error);
            }

            @Override
            public void onFinish() {
                dismissPb();
            }
        });
    }

    private void showUpdateDialog(String editionName, String editionContent, String editionUrl) {
        UpdateDialog updateDialog = new UpdateDialog(this, editionName, editionContent);
        // Looked up on the dialog so the download callbacks can turn the button into a progress
        // label such as 下载中 42%, and into 重新下载 after a failure.
        TextView updateNow = updateDialog.findViewById(R.id.update_now);
        ApkDownloader apkDownloader = new ApkDownloader(this, new DownloadProgressCallBack() {
            @Override
            public void downloadProgress(int progress) {
                updateNow.setText("下载中 " + progress + "%");
            }

            @Override
            public void downloadException(Exception e) {
                updateNow.setText("重新下载");
                ToastMaker.showShortToast("下载失败");
            }

            @Override
            public void onInstallStart() {
                // The dialog closes only when installation starts. After a failure it stays open,
                // and confirm starts a new download of the same URL.
                updateDialog.dismiss();
            }
        });
        updateDialog.setOnConfirmListener(new UpdateDialog.OnConfirmListener() {
            @Override
            public void update() {
                apkDownloader.download(editionUrl);
            }
        });
        updateDialog.show();
    }

    private long getCacheSize() {
        return getSize(getCacheDir()) + getSize(getExternalCacheDir());
    }

    /**
     * Recursive sum of file lengths. A null or missing file counts 0, and a directory whose
     * listFiles returns null counts 0 for its contents.
     */
    private long getSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything inside dir and keeps dir itself.
     */
    private void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        // Directories are emptied before their own delete, because File.delete removes only empty
        // directories.
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            // The boolean result is not checked; anything left behind still shows up in the size
            // recomputed after clearing.
            child.delete();
        }
    }

    /**
     * Under 1 KB shows 0.00MB; under 1 MB in KB; otherwise in MB.
     */
    private String formatSize(long size) {
        // For example, 512 bytes shows 0.00MB, 2048 shows 2.00KB and 3145728 shows 3.00MB.
        // Locale.US keeps a dot as the decimal separator.
        if (size < 1024) {
            return "0.00MB";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024.0);
        }
        return String.format(Locale.US, "%.2fMB", size / (1024.0 * 1024.0));
    }
}
