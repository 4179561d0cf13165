/*
 * Reports whether this app's process is in the background by scanning ActivityManager's running
 * process list for entries named after the package, then logs and returns the verdict.
 */
package app.core.time

import android.app.ActivityManager
import android.content.Context
import lib.base.util.LogUtils

object ForegroundChecker {
    /**
     * 判断当前应用程序是否处于后台，处于后台时返回 true
     */
    fun isAppInBackground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningProcesses = am.runningAppProcesses

        var processName = "empty"
        // Starts true, so the app counts as background when no process entry matches its package
        // name.
        var isInBackground  = true;
        for (processInfo in runningProcesses) {
            if (processInfo.processName == context.packageName) {
                processName = processInfo.processName
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
                    // 当前应用程序处于后台
                    isInBackground = true
                    continue

                }

                // Only FOREGROUND or VISIBLE importance counts as foreground; any other
                // importance, such as SERVICE, counts as background, and if several entries match,
                // the last one decides.
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                    processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    // 当前应用程序处于前台

                    isInBackground = false;
                } else {
                    isInBackground = true
                }
            }
        }
        if (isInBackground){
            LogUtils.d("后台:$processName")
        }else{
            LogUtils.d("前台+$processName")
        }
        return isInBackground
    }



}
