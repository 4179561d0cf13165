/*
 * Returns fixed version and channel strings, static for Java callers.
 */
package net.request.util

/**
 * 每个接口都带的公共参数
 */
object RequestParams {
    @JvmStatic
    fun version(): String = "1.0.0"

    @JvmStatic
    fun channel(): String = "official"
}
