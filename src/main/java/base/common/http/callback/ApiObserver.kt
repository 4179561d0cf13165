/*
 * Callback receiving the request and its typed response on success.
 */
package base.common.http.callback

import net.request.core.model.Request

/**
 * 请求成功且有返回体时的回调
 */
interface ApiObserver<T> {
    fun onSuccess(request: Request, response: T)
}
