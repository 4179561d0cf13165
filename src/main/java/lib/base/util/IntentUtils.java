/*
 * Builds two Intents: the system app-details settings page of a package, and this app's own
 * launcher entry.
 */
package lib.base.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 常用Intent
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /** 应用详情设置页（用于开启权限） */
    public static Intent getSettingsIntent(String packageName) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + packageName));
        // NEW_TASK lets a context that is not an Activity, such as the application, start the
        // settings page.
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** 本应用的启动Intent */
    public static Intent launchIntent(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }
}
