/*
 * Static defaults for TaskObserver: only onComplete acts, by calling finishActivity; the others do
 * nothing.
 */
package app.task.chain;

/**
 * TaskObserver 的默认实现
 */
public final class TaskObserverDefaults {

    private TaskObserverDefaults() {
    }

    public static void onStart(TaskObserver observer) {
    }

    public static void onComplete(TaskObserver observer) {
        observer.finishActivity();
    }

    public static void onError(TaskObserver observer, Throwable e) {
    }
}
