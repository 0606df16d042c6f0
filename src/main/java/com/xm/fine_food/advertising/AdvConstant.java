/*
 * Holds shared constants for ad handling: four int type codes and a set of string ids. The four
 * codes are distinct from one another, so callers can compare them by value.
 */
package com.xm.fine_food.advertising;

public class AdvConstant {
    public static final int CSJ_KP_TYPE = 1;

    public static final int CSJ_CP_TYPE = 2;

    public static final int CSJ_VIDEO_TYPE = 0;

    public static final int CSJ_TYPE = 11;

    // AdvId
    public static final String CSJ_TEST_VIDEO_ID = "YOUR_CSJ_VIDEO_ID";

    public static final String CSJ_TEST_CP_ID = "YOUR_CSJ_CP_ID";

    public static final String CSJ_TEST_APP_ID = "YOUR_CSJ_APP_ID";

    public static final String CSJ_TEST_SPLASH_ID = "YOUR_CSJ_SPLASH_ID";

    public static final String CSJ_TEST_BANNER_ID = "YOUR_CSJ_SPLASH_ID";

    public static final String CSJ_TEST_BANNER_ID2 = "YOUR_CSJ_BANNER_ID2";

}
