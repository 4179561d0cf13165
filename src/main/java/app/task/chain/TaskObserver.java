/*
 * Listener whose default completion handling calls finishActivity through TaskObserverDefaults.
 */
package app.task.chain;

/**
 * 任务观察者：任务完成时结束所属页面
 */
public interface TaskObserver extends TaskCompletionListener {

    @Override
    default void onComplete() {
        TaskObserverDefaults.onComplete(this);
    }

    void finishActivity();
}
