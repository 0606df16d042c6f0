/** Stand-in for com.umeng.socialize.PlatformConfig of the Umeng share SDK (not served here): takes the platform keys. */
package com.umeng.socialize;

/**
 * No platform is contacted, so the keys are not kept.
 */
public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String appId, String appKey) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
