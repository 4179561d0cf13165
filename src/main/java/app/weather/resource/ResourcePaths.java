/*
 * Holds the directory paths for downloaded weather resources, all under a weather_resources folder
 * in the app's external files directory. initDirs must run before the path fields are read, since
 * they stay null until then.
 */
package app.weather.resource;

import android.content.Context;

import java.io.File;

public class ResourcePaths {

    public static String rootDir;
    public static String imageDir;
    public static String videoDir;
    public static String jsonDir;

    public static final String VERSION = "1";

    public static void initDirs(Context context) {
        rootDir = context.getExternalFilesDir(null) + File.separator + "weather_resources";
        imageDir = rootDir + "/img";
        videoDir = rootDir + "/video";
        jsonDir = rootDir + "/json";
    }

    public static final int TYPE_NONE = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
}
