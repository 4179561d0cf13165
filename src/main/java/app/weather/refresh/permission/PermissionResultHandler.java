/*
 * Connects a PermissionManager to a caller's Action1. The handler adds itself as a manager
 * listener when the task starts and removes itself on completion. In between, each result map it
 * receives goes to the callback.
 */
package app.weather.refresh.permission;

import app.task.chain.TaskCompletionListener;

import java.util.Map;

import lib.common.utils.callback.Action1;

public class PermissionResultHandler implements TaskCompletionListener, PermissionResultCallback {

    private final Action1<Map<String, PermissionResult>> callback;
    private final PermissionManager manager;

    public PermissionResultHandler(PermissionManager manager, Action1<Map<String, PermissionResult>> callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onStart() {
        // onStop and onError do nothing, so only onComplete removes this registration.
        manager.addListener(this);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResult(Map<String, PermissionResult> userCodeMap) {
        // A null callback is accepted; results are then dropped.
        if (callback != null) {
            callback.call(userCodeMap);
        }
    }

    @Override
    public void onComplete() {
        manager.removeListener(this);
    }
}
