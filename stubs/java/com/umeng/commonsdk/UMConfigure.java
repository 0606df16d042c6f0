/** Stand-in for com.umeng.commonsdk.UMConfigure of the Umeng SDK (not served here): preInit and setLogEnabled do nothing. */
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Nothing is sent anywhere and nothing is kept.
 */
public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
