/*
 * Default hooks for a RequestCallback. Each passes the same arguments to ResultCallbackDefaults,
 * whose bodies are empty, so none of them has any effect; this compiles only because a
 * RequestCallback is a ResultCallback.
 */
package lib.common.request.callback;

import net.request.core.model.Request;

/**
 * RequestCallback 各方法的默认实现：同 ResultCallbackDefaults
 */
public final class RequestCallbackDefaults {
    private RequestCallbackDefaults() {
    }

    public static void onSuccess(RequestCallback callback, Request request, Object result) {
        ResultCallbackDefaults.onSuccess(callback, request, result);
    }

    public static void onStart(RequestCallback callback, Request request) {
        ResultCallbackDefaults.onStart(callback, request);
    }

    public static void onFinish(RequestCallback callback, Request request) {
        ResultCallbackDefaults.onFinish(callback, request);
    }
}
