/*
 * Static no-op bodies for RequestListener's success, error and start methods; calling any of them
 * has no effect on the request.
 */
package app.core.request;

import net.request.core.model.Request;

/**
 * RequestListener 各方法的默认实现：什么也不做
 */
public final class RequestListeners {
    private RequestListeners() {
    }

    public static void onSuccess(RequestListener listener, Request request, Object response) {
    }

    public static void onError(RequestListener listener, Request request, Throwable err) {
    }

    public static void onStart(RequestListener listener, Request request) {
    }
}
