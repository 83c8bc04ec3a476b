package com.albeza.shop_library;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.albeza.shop_library";
  public static final String BUILD_TYPE = "release";
}
