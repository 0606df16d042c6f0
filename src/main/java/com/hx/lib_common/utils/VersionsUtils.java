package com.hx.lib_common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.hx.lib_common.BuildConfig;

public class VersionsUtils {

    /**
     * versionCode of the installed package; BuildConfig.VERSION_CODE if the package manager does
     * not know it.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return BuildConfig.VERSION_CODE;
        }
    }
}
