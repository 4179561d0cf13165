/*
 * Routes task-chain lifecycle events for a BaseActivity: start, complete and error go to the
 * TaskObserverDefaults helpers with this listener passed in.
 */
package app.weather.refresh;

import app.drarilin.model.BaseActivity;

import app.task.chain.TaskObserver;
import app.task.chain.TaskObserverDefaults;

public final class ActivityLifecycleListener implements TaskObserver {

    public final BaseActivity activity;

    public ActivityLifecycleListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        TaskObserverDefaults.onStart(this);
    }

    @Override
    public void onComplete() {
        TaskObserverDefaults.onComplete(this);
    }

    @Override
    public void onError(Throwable e) {
        TaskObserverDefaults.onError(this, e);
    }


    /**
     * Finishing is the only event handled here rather than by the defaults; it calls the held
     * activity's onTaskFinished.
     */
    @Override
    public final void finishActivity() {
        activity.onTaskFinished();
    }

}
