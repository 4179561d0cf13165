/*
 * Static empty versions of the four ResultCallback hooks; each takes the callback as its first
 * argument so implementations can delegate to it, and RequestCallbackDefaults forwards here.
 */
package lib.common.request.callback;

import net.request.core.model.Request;

/**
 * ResultCallback 各方法的默认实现：什么也不做
 */
public final class ResultCallbackDefaults {
    private ResultCallbackDefaults() {
    }

    public static void onSuccess(ResultCallback callback, Request request, Object result) {
    }

    public static void onFailure(ResultCallback callback, Request request, Throwable error) {
    }

    public static void onStart(ResultCallback callback, Request request) {
    }

    public static void onFinish(ResultCallback callback, Request request) {
    }
}
