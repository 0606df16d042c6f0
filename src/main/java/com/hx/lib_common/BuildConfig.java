package com.hx.lib_common;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.hx.lib_common";
  public static final String BUILD_TYPE = "release";
  public static final String CSJ_APPID = "YOUR_CSJ_APPID";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String CHANNEL_ID = "24";
  public static final String app_id = "26";
}
