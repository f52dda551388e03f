package com.mibetra.xpxpicking;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.mibetra.xpxpicking.new";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 147;
  public static final String VERSION_NAME = "1.4.7";
}
