package droom.daro.a.bid;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "droom.daro.a.bid";

  public static final String BASE_URL = "https://api.sdk-backend.example/";
  public static final String BUILD_TYPE = "release";
  public static final String SDK_VERSION = "0.3.7";
}
