/*
 * Handle contract: cancel the request, and isCanceled reports whether it was.
 */
package net.request.core.model

/**
 * 一个进行中的请求的句柄
 */
interface Request {
    fun cancel()

    fun isCanceled(): Boolean
}
