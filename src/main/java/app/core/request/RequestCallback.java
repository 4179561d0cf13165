/*
 * Contract for one request's callbacks: start, success with the response, error with the
 * throwable, and end.
 */
package app.core.request;

import net.request.core.model.Request;

/**
 * 请求的开始 / 成功 / 错误 / 结束回调（默认实现见 RequestCallbacks）
 */
public interface RequestCallback {
    void onSuccess(Request request, Object response);

    void onError(Request request, Throwable err);

    void onStart(Request request);

    void onEnd(Request request);
}
