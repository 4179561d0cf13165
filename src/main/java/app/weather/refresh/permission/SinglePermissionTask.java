/*
 * Checks one runtime permission as a chainable task and, if needed, requests it. execute reports
 * granted at once. Otherwise, unless the TYPE_DEFAULT flag is set, a permanently denied permission
 * is reported as blocked. What remains goes to the requester, or is reported as pending if there
 * is none. Every report passes through deliverResult, which notifies the callback and finishes the
 * task.
 */
package app.weather.refresh.permission;

import app.task.chain.Task;

import java.util.Map;

public class SinglePermissionTask extends Task implements PermissionTask<SinglePermissionTask> {

    public static final int TYPE_DEFAULT = 1;

    private final String permission;
    private final PermissionManager manager;

    private ResultCallback callback;
    /**
     * A bit set: addFlags ORs in new bits and never clears any.
     */
    private int flags;
    private PermissionRequester requester;

    public SinglePermissionTask setCallback(ResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public SinglePermissionTask setRequester(PermissionRequester requester) {
        this.requester = requester;
        return this;
    }

    public SinglePermissionTask addFlags(int f) {
        flags |= f;
        return this;
    }

    public SinglePermissionTask(PermissionManager manager, String permission) {
        this.permission = permission;
        this.manager = manager;
    }

    @Override
    public void deliver(Map<String, PermissionResult> userCodeMap) {
        // Picks this task's own entry out of a map that may hold other permissions.
        deliverResult(userCodeMap.get(permission));
    }

    @Override
    public void deliverResult(PermissionResult result) {
        // A map without this permission leaves the task unfinished and the callback uncalled.
        if (result == null) {
            return;
        }

        if (callback != null) {
            callback.onResult(result);
        }

        finish();
    }

    @Override
    public void execute() throws Throwable {
        if (PermissionManager.isGranted(permission)) {
            deliverResult(new PermissionResult(permission, PermissionResult.STATUS_GRANTED));
            return;
        }

        boolean isDefaultType = (flags & TYPE_DEFAULT) != 0;
        // Default-type tasks skip this check and go straight on to requesting or reporting
        // pending.
        if (!isDefaultType && PermissionManager.isPermanentlyDenied(manager.getActivity(), permission)) {
            deliverResult(new PermissionResult(permission, PermissionResult.STATUS_BLOCKED));
            return;
        }

        if (requester != null) {
            // PermissionManager's requester answers through deliver, which finishes this task.
            requester.requestPermissions(new String[]{permission}, this);
        }
        else {
            deliverResult(new PermissionResult(permission));
        }
    }

    public static interface ResultCallback {

        void onResult(PermissionResult result);
    }
}
