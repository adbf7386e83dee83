package com.selroza.tracking;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String LIBRARY_PACKAGE_NAME = "com.selroza.tracking";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_ICON_URL = "https://cdn.example/media/users/";

  public static final String BASE_TRACKING_URL = "https://tracking.example/embed/tracking/{TRACKING_CODE}?colorPalette=lemune&disableProgress=true&excludedPurpose=pickup";
}
