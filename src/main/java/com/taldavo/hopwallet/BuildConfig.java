package com.taldavo.hopwallet;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.taldavo.hopwallet";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 65;

  public static final String VERSION_NAME = "2.0.22";
}
