/*
 * Shows short toasts through the application context, once BaseApplication.onCreate has run.
 */
package com.hx.lib_common.utils;

import android.widget.Toast;

import com.hx.lib_common.base.BaseApplication;

public class ToastMaker {

    public static void showShortToast(String msg) {
        Toast.makeText(BaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
