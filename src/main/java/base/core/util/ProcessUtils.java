/*
 * Finds a process name by pid among the running app processes that ActivityManager reports,
 * returning null when none matches or the service or list is unavailable.
 */
package base.core.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 进程信息
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static String getProcessName(Context context, int pid) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }
}
