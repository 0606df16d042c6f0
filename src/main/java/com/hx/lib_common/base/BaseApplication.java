package com.hx.lib_common.base;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Keeps the application context for the static helpers (MMKVUtils, UIUtils, ToastMaker) and
 * initialises utilcode, whose ActivityUtils the screens use.
 */
public class BaseApplication extends Application {

    private static Context context;

    /**
     * Null until onCreate has run.
     */
    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
    }
}
