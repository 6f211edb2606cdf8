package com.pelvotix.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "vip.mengqin.camerapoints.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "xiangjidianshu";
  public static final int VERSION_CODE = 10009;
  public static final String VERSION_NAME = "1.0.9";
}
