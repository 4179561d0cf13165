/*
 * Receives the outcome of a permission request as a map of PermissionResult values keyed by
 * string.
 */
package app.weather.refresh.permission;

import java.util.Map;

/**
 * 权限回调
 */
public interface PermissionResultCallback {

    void onResult(Map<String, PermissionResult> userCodeMap);
}
