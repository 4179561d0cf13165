package c.d.a;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.blankj.utilcode";
  @Deprecated
  public static final String APPLICATION_ID = "com.blankj.utilcode";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1030005;
  public static final String VERSION_NAME = "1.30.5";
}
