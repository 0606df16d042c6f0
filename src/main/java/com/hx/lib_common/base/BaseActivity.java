/*
 * Base activity that lays out each screen and handles shared chores. onCreate makes the status bar
 * transparent and locks portrait. It then runs the hooks in a fixed order: beforeViews,
 * getViewBinding plus setContentView, EventBus registration, afterViews. Subclasses share
 * viewBinding and the lazily built progress dialog through public fields. When isNeedCheck is
 * true, onResume runs the permission flow: checkPermissions, findDeniedPermissions, the system
 * request, onRequestPermissionsResult, verifyPermissions, and on denial a dialog that can open the
 * app's settings page. onDestroy hides the progress dialog and unregisters from EventBus.
 */
package com.hx.lib_common.base;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.R;
import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.utils.StatusBarUtil;
import com.hx.lib_common.widget.dialog.CircleProgress;
import com.hx.lib_common.widget.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * [Base类]
 */
public abstract class BaseActivity extends AppCompatActivity implements LifecycleOwner {
    /**
     * Set in onCreate just before setContentView, so it is null inside beforeViews and usable from
     * afterViews onward.
     */
    public ViewBinding viewBinding;
    /**
     * Request codes that let onRequestPermissionsResult tell the runtime permission request (0)
     * from the settings screen launch (1).
     */
    private static final int PERMISSON_REQUESTCODE = 0;
    private static final int SETTING_REQUESTCODE = 1;         //设置权限
    /**
     * Gates the permission check in onResume; it is cleared after a denial so later resumes do not
     * ask again.
     */
    private boolean isNeedCheck = false;
    /**
     * Created on the first showPb call and reused after that, so at most one progress dialog
     * exists per activity.
     */
    public CircleProgress progres;
    /**
     * Values for setTitleBackground; any other value changes nothing.
     */
    public int BG_WHITE = 0;
    public int BG_BLACK = 1;


    /**
     * Called once per onCreate; the returned binding's root becomes the content view.
     */
    protected abstract ViewBinding getViewBinding();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        /**这里做一些基本操作，如设置透明状态栏和竖屏**/
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            // Only on API 24 and above, since the check is strictly greater than M; the layout
            // flags let content draw under the now transparent status bar.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Set before super.onCreate so the first layout is already portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // The content view does not exist yet here, so overrides must not touch viewBinding.
        beforeViews();
        viewBinding = getViewBinding();
        setContentView(viewBinding.getRoot());
        // Registration comes before afterViews, so a subclass's subscriber methods already receive
        // events posted while afterViews runs.
        initBind();
        afterViews();

    }

    //注册EventBus
    public void initBind() {
        // EventBus throws when a subscriber registers twice. The empty onMessageEvent gives every
        // subclass at least one subscriber method, so register does not fail for a class without
        // one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    protected void beforeViews() {

    }

    protected void afterViews() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        //判断权限
        if (isNeedCheck) {
            // Subclasses can replace needPermissions to change which permissions this check
            // covers.
            checkPermissions(needPermissions);
        }
    }


    // 页面跳转 无参数
    public void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    public void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        // A null bundle starts the activity with no extras.
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        // The transition call must follow startActivity to apply to this launch.
        startActivity(intent);
        //这里统一设置就不用每处都写
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * 状态栏文字颜色
     */
    public void setTitleBackground(int type) {
        // BG_BLACK sets the light status bar flag, which gives dark icons. Both branches replace
        // the whole visibility value and need API 23 or above.
        if (type == BG_BLACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);//改成白色背景
        }
        if (type == BG_WHITE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }


    /**
     * On API 21 and above this colors the status bar. On 19 to 20 it only ORs the translucent flag
     * into the window attributes, and color picks the icon style.
     */
    protected void setStatusBar(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decor = getWindow().getDecorView();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    layoutParams.flags);
        }
        // Only exact Color.WHITE (0xFFFFFFFF) gets dark icons. That call replaces the
        // FULLSCREEN|STABLE flags set above with LIGHT_STATUS_BAR alone; any other color resets
        // visibility to VISIBLE.
        if (color == Color.WHITE) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Vendor helpers run in this order: Flyme, then MIUI, then OPPO by manufacturer name,
            // and at most one of them is applied.
            if (StatusBarUtil.isFlyme()) {
                StatusBarUtil.setMeizuStatusBarDarkIcon(this, true);
            } else if (StatusBarUtil.isMIUI()) {
                StatusBarUtil.setMiuiStatusBarDarkMode(this, true);
            } else if (Build.MANUFACTURER.equalsIgnoreCase("OPPO")) {
                StatusBarUtil.setOPPOStatusTextColor(true, this);
            }
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }

    }


    public void showPb() {
        if (progres == null) {
            progres=new CircleProgress(this);
            progres.show();
        } else {
            progres.show();
        }
    }

    public void dismissPb() {
        // Does nothing when the dialog was never created or is already hidden, so onDestroy can
        // call it unconditionally.
        if (progres != null && progres.isShowing()) {
            progres.dismiss();
        }
    }


    /**
     * 接收到分发到事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    /**
     * Default set checked by onResume; subclasses may assign a different array.
     */
    protected String[] needPermissions = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE};

    /**
     * No request is made when every permission is already granted.
     */
    private void checkPermissions(String... permissions) {
        List<String> needRequestPermissionList = findDeniedPermissions(permissions);
        if (null != needRequestPermissionList && needRequestPermissionList.size() > 0) {
            String[] array = needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]);
            ActivityCompat.requestPermissions(this, array, PERMISSON_REQUESTCODE);
        }
    }

    /**
     * 获取权限集中需要申请权限的列表
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        List<String> needRequestPermissionList = new ArrayList<String>();
        for (String perm : permissions) {
            // A permission is listed when it is not granted, or when the system reports a
            // rationale should be shown because the user denied it before.
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED || ActivityCompat.shouldShowRequestPermissionRationale(this, perm)) {
                needRequestPermissionList.add(perm);
            }
        }
        return needRequestPermissionList;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 设置权限
        if (requestCode == SETTING_REQUESTCODE) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
        }
        // Any single denial shows the dialog and stops further checks on resume.
        if (requestCode == PERMISSON_REQUESTCODE) {
            if (!verifyPermissions(grantResults)) {
                // 提示用户去系统设置中打开权限
                showMissingPermissionDialog();
                isNeedCheck = false;
            }
        }
    }

    /**
     * 检测是否所有的权限都已经授权
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty grantResults, as delivered when the request is interrupted, counts as all
        // granted, so no dialog appears.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 显示提示信息
     */
    private void showMissingPermissionDialog() {
        // The positive button opens this app's system settings page; the negative button only
        // closes the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("当前应用缺少必要权限。\n请点击设置-权限-打开所需权限");
        builder.setTitle("");
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startAppSettings();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 启动应用的设置
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI points the details screen at this app rather than a settings list.
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivityForResult(intent, SETTING_REQUESTCODE);
    }

    @Override
    protected void onDestroy() {
        // A progress dialog still showing would outlive its window.
        dismissPb();
        super.onDestroy();
        // Mirrors the guard in initBind, so unregister runs only for a registered instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }



}
