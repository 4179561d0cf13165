/*
 * An immutable pair of a permission name and a status, plus helpers that pick out pending entries
 * or test that every entry is granted. Granted and denied reuse the platform's grant values, so
 * raw system results fit directly. Pending and blocked are codes defined here, apart from those
 * two.
 */
package app.weather.refresh.permission;

import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class PermissionResult {

    public static final int STATUS_PENDING = -4234;
    public static final int STATUS_GRANTED = PackageManager.PERMISSION_GRANTED;
    public static final int STATUS_DENIED = PackageManager.PERMISSION_DENIED;
    public static final int STATUS_BLOCKED = -5843;


    private final String name;
    private final int status;


    /**
     * A result built from a name alone is pending.
     */
    public PermissionResult(String name) {
        this(name, STATUS_PENDING);
    }

    public PermissionResult(String name, int status) {
        this.name = name;
        this.status = status;
    }

    /**
     * Keeps the collection's iteration order; an empty input gives an empty list.
     */
    public static final List<PermissionResult> filterPending(Collection<PermissionResult> results) {
        ArrayList<PermissionResult> pendings = new ArrayList<>();
        for (PermissionResult result : results) {
            if (result.isPending()) {
                pendings.add(result);
            }
        }

        return pendings;
    }


    public static final List<PermissionResult> pendingFrom(Map<String, PermissionResult> results) {
        return filterPending(results.values());
    }

    /**
     * Denied, blocked and pending all fail this test; an empty map gives true.
     */
    public static final boolean allGranted(Map<String, PermissionResult> results) {
        for (PermissionResult result : results.values()) {
            if (!result.isGranted()) {
                return false;
            }
        }
        return true;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }


    public boolean isGranted() {
        return status == STATUS_GRANTED;
    }

    public boolean isPending() {
        return status == STATUS_PENDING;
    }
}
