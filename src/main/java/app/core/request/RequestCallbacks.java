/*
 * Static no-op bodies for RequestCallback's start, error and end methods; calling them has no
 * effect on the request.
 */
package app.core.request;

import net.request.core.model.Request;

/**
 * RequestCallback 各方法的默认实现：什么也不做
 */
public final class RequestCallbacks {
    private RequestCallbacks() {
    }

    public static void onError(RequestCallback callback, Request request, Throwable err) {
    }

    public static void onStart(RequestCallback callback, Request request) {
    }

    public static void onEnd(RequestCallback callback, Request request) {
    }
}
