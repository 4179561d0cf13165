package app.weather.refresh.permission;

import java.util.Map;

public interface PermissionTask<T> {

    void deliver(Map<String, PermissionResult> userCodeMap);

    void deliverResult(PermissionResult result);

    /**
     * Config the permission requester
     *
     * @param requester requester
     * @return T
     */
    T setRequester(PermissionRequester requester);
}
