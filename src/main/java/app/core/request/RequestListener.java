/*
 * Listener contract for one request's start, success, error and finish, taking the same arguments
 * as RequestCallback but with onFinished where that has onEnd.
 */
package app.core.request;

import net.request.core.model.Request;

/**
 * 请求的开始 / 成功 / 错误 / 完成监听（默认实现见 RequestListeners）
 */
public interface RequestListener {
    void onSuccess(Request request, Object response);

    void onError(Request request, Throwable err);

    void onFinished(Request request);

    void onStart(Request request);
}
