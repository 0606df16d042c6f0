/** Stand-in for com.umeng.commonsdk.UMConfigure of the Umeng SDK (not served here): keeps what preInit and setLogEnabled are given. */
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Nothing is sent anywhere; the values are only kept.
 */
public class UMConfigure {
    private static String appKey;
    private static String channel;
    private static boolean logEnabled;

    public static void preInit(Context context, String appKey, String channel) {
        UMConfigure.appKey = appKey;
        UMConfigure.channel = channel;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
