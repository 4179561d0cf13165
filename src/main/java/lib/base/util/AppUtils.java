/*
 * Gives static access to the process's Application and its resources, package name, label and
 * version name. The Application is found by reflection on the framework's ActivityThread and
 * cached; every accessor except getPackageName(Context) goes through getApp.
 */
package lib.base.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/**
 * 应用工具：当前进程的Application及其信息
 */
public final class AppUtils {

    private static Application app;

    private AppUtils() {
    }

    public static Application getApp() {
        if (app == null) {
            try {
                // If the call yields null, app stays null and the next call tries again.
                app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                // A reflection failure becomes an unchecked IllegalStateException.
                throw new IllegalStateException("no application", e);
            }
        }
        return app;
    }

    public static Application getApplication() {
        return getApp();
    }

    public static Application application() {
        return getApp();
    }

    public static Context getContext() {
        return getApp();
    }

    public static Resources getResources() {
        return getApp().getResources();
    }

    public static Resources appResources() {
        return getResources();
    }

    public static String getPackageName() {
        return getApp().getPackageName();
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getAppName() {
        return getApp().getApplicationInfo().loadLabel(getApp().getPackageManager()).toString();
    }

    public static String getVersionName() {
        try {
            return getApp().getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package gives an empty version name rather than an exception.
            return "";
        }
    }
}
