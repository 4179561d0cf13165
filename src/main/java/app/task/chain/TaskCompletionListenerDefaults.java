/*
 * Static counterparts of the listener hooks; each method ignores its arguments and does nothing.
 */
package app.task.chain;

/**
 * TaskCompletionListener 的默认实现
 */
public final class TaskCompletionListenerDefaults {

    private TaskCompletionListenerDefaults() {
    }

    public static void onStart(TaskCompletionListener listener) {
    }

    public static void onStop(TaskCompletionListener listener) {
    }

    public static void onError(TaskCompletionListener listener, Throwable e) {
    }
}
