/*
 * Four optional hooks for task or chain events, each empty by default.
 */
package app.task.chain;

/**
 * 任务/任务链监听：开始、完成、停止(取消)、失败
 */
public interface TaskCompletionListener {

    default void onStart() {
    }

    default void onComplete() {
    }

    default void onStop() {
    }

    default void onError(Throwable e) {
    }
}
