package com.hx.lib_common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hx.lib_common.base.BaseApplication;

/**
 * Key-value storage of the app, kept in the SharedPreferences file "mmkv" of the application
 * context. Key names are the AppConstant.SPKey values.
 */
public class MMKVUtils {

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
