/*
 * Contract for asking for an array of permissions on behalf of a PermissionTask.
 */
package app.weather.refresh.permission;

/**
 * 权限请求器
 */
public interface PermissionRequester {

    void requestPermissions(String[] permissions, PermissionTask task);

}
