/*
 * Wraps Android runtime-permission checks and requests for one Activity. Static helpers test grant
 * state against the application context. createRequest builds a PermissionBatchTask whose
 * requester asks the system for the pending permissions under a fixed request code. The answer
 * reaches the waiting task only when the activity forwards onRequestPermissionsResult here; that
 * method turns the arrays into named results and passes them to the registered listeners. Each
 * requester listener removes itself after its first delivery.
 */
package app.weather.refresh.permission;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.base.util.AppUtils;
import lib.base.util.IntentUtils;

public class PermissionManager {

    /**
     * Shared by every request this manager sends; results carrying any other code are ignored.
     */
    private static final int REQUEST_CODE = 2154;

    private final Activity activity;

    private final List<PermissionResultCallback> listeners = new ArrayList<>();

    public PermissionManager(Activity activity) {
        this.activity = activity;
    }


    public static final void openSettings() {
        // Uses the application context, so no activity is needed.
        Intent intent = IntentUtils.getSettingsIntent(AppUtils.getPackageName());
        AppUtils.getApp().startActivity(intent);
    }

    public static final boolean isPermanentlyDenied(Activity activity, String... permissions) {
        // Null or empty input reports nothing as blocked.
        if (permissions == null || permissions.length == 0) {
            return false;
        }

        for (String perm : permissions) {
            // The rationale check is false both after "don't ask again" and for a permission never
            // requested. Either case counts here when the permission is not granted, and the first
            // such permission returns true.
            if (!isGranted(perm) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isGranted(String permission) {
        // A null or empty name counts as granted, so it never holds up a check.
        if (TextUtils.isEmpty(permission)) {
            return true;
        }
        return ContextCompat.checkSelfPermission(AppUtils.getApp(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static final boolean hasAllPermissions(String... permissions) {
        // Before Android 6.0 (API 23), permissions are granted at install, so no check is made; an
        // empty list also passes.
        if (permissions == null || permissions.length == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String perm : permissions) {
            if (!isGranted(perm)) {
                return false;
            }
        }
        return true;
    }

    public Activity getActivity() {
        return activity;
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Map<String, PermissionResult> userCodeMap = new HashMap<>();

        String name;
        int status;

        // Pairs each name with the grant value at the same index of the second array.
        for (int i = 0; i < permissions.length; i++) {
            name = permissions[i];
            status = grantResults[i];

            // The status is the platform grant value, which PermissionResult reads directly as
            // granted or denied.
            userCodeMap.put(name, new PermissionResult(name, status));
        }

        if (!listeners.isEmpty()) {
            // 回调中可能移除自身，遍历副本
            for (PermissionResultCallback callback : new ArrayList<>(listeners)) {
                callback.onResult(userCodeMap);
            }
        }
    }

    public final PermissionBatchTask createRequest(String... permissions) {
        ArrayList<SinglePermissionTask> list = new ArrayList<>();

        SinglePermissionTask singlePermissionTask;
        for (String perm : permissions) {
            singlePermissionTask = new SinglePermissionTask(this, perm);
            // TYPE_DEFAULT makes the single task skip the permanently-denied check. With no
            // requester of its own, the task then reports an ungranted permission as pending, so
            // the batch gathers all pending names into one system request.
            singlePermissionTask.addFlags(SinglePermissionTask.TYPE_DEFAULT);

            list.add(singlePermissionTask);
        }
        PermissionBatchTask batchTask = new PermissionBatchTask(list.toArray(new SinglePermissionTask[list.size()]));
        batchTask.setRequester(new PermissionRequester() {

            private PermissionResultCallback callback;

            @Override
            public void requestPermissions(String[] perms, PermissionTask task) {
                // The listener is kept in a field so the lambda can remove itself; a later request
                // replaces the field's value.
                addListener(callback = userCodeMap -> {
                    task.deliver(userCodeMap);

                    PermissionManager.this.removeListener(callback);
                });

                // The dialog's answer arrives asynchronously through onRequestPermissionsResult
                // with this same code.
                ActivityCompat.requestPermissions(getActivity(), perms, REQUEST_CODE);
            }
        });

        return batchTask;
    }

    public void addListener(PermissionResultCallback callback) {
        // Duplicates are skipped, so one callback runs at most once per dispatched result.
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }


    public void removeListener(PermissionResultCallback callback) {
        listeners.remove(callback);
    }
}
