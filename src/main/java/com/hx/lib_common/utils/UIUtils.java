package com.hx.lib_common.utils;

import androidx.core.content.ContextCompat;

import com.hx.lib_common.base.BaseApplication;

public class UIUtils {

    /**
     * The color of a color resource, read through the application context.
     */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(BaseApplication.getContext(), colorRes);
    }
}
