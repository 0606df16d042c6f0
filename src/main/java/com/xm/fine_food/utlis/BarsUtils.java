package com.xm.fine_food.utlis;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

public class BarsUtils {

    /**
     * True when the screen has a cutout (notch) reported for the activity's window. That needs
     * Android 9 and a window already attached; otherwise false.
     */
    public static boolean hasNotchInScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        return insets != null && insets.getDisplayCutout() != null;
    }
}
