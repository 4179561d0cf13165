/*
 * Completion listener that tells the held PermissionBatchTask, through onAllCompleted, when the
 * chain completes. Start, stop and error go to the TaskCompletionListenerDefaults helpers with
 * this listener passed in.
 */
package app.weather.refresh.permission;

import app.task.chain.TaskCompletionListener;
import app.task.chain.TaskCompletionListenerDefaults;

public final class ChainCompleteListener implements TaskCompletionListener {

    public final PermissionBatchTask batchTask;

    public ChainCompleteListener(PermissionBatchTask batchTask) {
        this.batchTask = batchTask;
    }

    @Override
    public void onStart() {
        TaskCompletionListenerDefaults.onStart(this);
    }


    @Override
    public final void onComplete() {
        // Only this event reaches the batch task; stops and errors are not passed to it here.
        batchTask.onAllCompleted();
    }

    @Override
    public void onStop() {
        TaskCompletionListenerDefaults.onStop(this);
    }


    @Override
    public void onError(Throwable e) {
        TaskCompletionListenerDefaults.onError(this, e);
    }


}
