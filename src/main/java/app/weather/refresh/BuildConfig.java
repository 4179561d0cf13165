package app.weather.refresh;

public final class BuildConfig {

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.weather.base";
    public static final String BUILD_TYPE = "release";
    public static final String BASE_URL = "http://service.example/";

}
