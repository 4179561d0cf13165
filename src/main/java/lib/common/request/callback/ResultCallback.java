/*
 * Each hook receives its Request; results arrive untyped as Object and failures as any Throwable.
 */
package lib.common.request.callback;

import net.request.core.model.Request;

/**
 * 请求的开始 / 成功 / 失败 / 结束回调（默认实现见 ResultCallbackDefaults）
 */
public interface ResultCallback {
    void onSuccess(Request request, Object result);

    void onFailure(Request request, Throwable error);

    void onStart(Request request);

    void onFinish(Request request);
}
