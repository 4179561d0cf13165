/*
 * Runs several single-permission checks as one task and gathers their outcomes by permission name.
 * execute links the single tasks into one chain, and each task stores its result in the shared
 * results map. onAllCompleted then delivers at once if nothing is pending. Otherwise it asks the
 * requester for only the pending names and receives the answers back through deliver. deliver
 * merges the answers, notifies the callback and finishes this task.
 */
package app.weather.refresh.permission;

import app.task.chain.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ui.media.util.MiscUtils;

public class PermissionBatchTask extends Task implements PermissionTask<PermissionBatchTask> {

    /**
     * Keyed by permission name; a later result for the same name overwrites the earlier one.
     */
    private final Map<String, PermissionResult> results = new HashMap<>();
    private final SinglePermissionTask[] tasks;

    public Map<String, PermissionResult> getResults() {
        return results;
    }

    private BatchCallback callback;

    private PermissionRequester requester;

    public PermissionBatchTask(SinglePermissionTask... tasks) {
        this.tasks = tasks;
    }

    @Override
    public PermissionBatchTask setRequester(PermissionRequester requester) {
        this.requester = requester;
        return this;
    }

    public PermissionBatchTask setCallback(BatchCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void deliver(Map<String, PermissionResult> userCodeMap) {
        // Merges rather than replaces, so results already found granted stay in the map beside the
        // new answers.
        for (String key : userCodeMap.keySet()) {
            results.put(key, userCodeMap.get(key));
        }
        if (callback != null) {
            callback.onResults(results);
        }
        finish();
    }

    @Override
    public void deliverResult(PermissionResult result) {
        Map<String, PermissionResult> map = new HashMap<>();
        map.put(result.getName(), result);

        deliver(map);
    }

    @Override
    public void execute() throws Throwable {
        // With no tasks there is nothing to chain, so an empty result is delivered straight away.
        if (MiscUtils.isEmptyArray(tasks)) {
            deliver(new HashMap<String, PermissionResult>());
            finish();
            return;
        }

        Task last = null;
        for (SinglePermissionTask task : tasks) {
            // Replaces any callback the task had, so each single result lands in the shared map
            // here.
            task.setCallback(result -> {
                results.put(result.getName(), result);
            });
            if (last == null) {
                last = task;
            } else {
                // Tasks are linked in array order, and each then() extends the chain from the
                // previous link.
                last = last.then(task);
            }
        }

        of(last)
                .addListener(new ChainCompleteListener(this))
                .start();
    }

    public void onAllCompleted() {
        // For example, with camera granted and storage pending, only storage is sent to the
        // requester below.
        List<PermissionResult> pending = PermissionResult.pendingFrom(results);

        if (MiscUtils.isEmptyList(pending)) {
            //全部有结论，交付结果
            deliver(results);
        } else if (requester != null) {
            //有待请求的权限
            String[] requests = new String[pending.size()];
            for (int i = 0; i < pending.size(); i++) {
                requests[i] = pending.get(i).getName();
            }
            // Passing this batch as the task lets the requester's answer come back through
            // deliver, which merges it and finishes.
            requester.requestPermissions(requests, this);
        } else {
            // Without a requester, entries still marked pending are delivered as they are.
            deliver(results);
        }
    }


    public static interface BatchCallback {

        void onResults(Map<String, PermissionResult> userCodeMap);
    }
}
