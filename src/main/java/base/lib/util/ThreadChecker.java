/*
 * Tests whether the calling thread's Looper is the main Looper.
 */
package base.lib.util;

import android.os.Looper;

/**
 * 线程检查
 */
public final class ThreadChecker {

    private ThreadChecker() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
