/*
 * Groups the code, message and success flag that API results share.
 */
package app.network

/**
 * 接口返回结果的公共部分
 */
interface ApiBase {
    interface Result {
        val code: Int
        val msg: String
        val isSucceed: Boolean
    }
}
