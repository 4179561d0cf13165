/*
 * response may be null, as Retrofit gives for a response without a body.
 */
package net.request.core.callback

import net.request.core.model.Request

/**
 * 请求成功的回调，response 为解析后的返回体
 */
interface ResponseCallback<T> {
    fun onSuccess(request: Request, response: T?)
}
