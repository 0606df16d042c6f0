package com.hx.lib_common.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Dark status bar icons on Meizu, Xiaomi and OPPO phones. Their own pre-Android-6 window APIs are
 * not used here: each setter switches the standard light-status-bar flag on Android 6 and later,
 * which these systems honour, and returns false (nothing changed) below that.
 */
public class StatusBarUtil {

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public static boolean isMIUI() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        return setDarkIcons(activity, dark);
    }

    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode) {
        return setDarkIcons(activity, darkmode);
    }

    public static boolean setOPPOStatusTextColor(boolean lightStatusBar, Activity activity) {
        return setDarkIcons(activity, lightStatusBar);
    }

    private static boolean setDarkIcons(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
