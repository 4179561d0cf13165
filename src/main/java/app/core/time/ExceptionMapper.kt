/*
 * Turns any Throwable into an ErrorResult holding a category and a user-facing message. The checks
 * in mapError run top to bottom, so the first matching exception type wins. An exception that
 * matches no type is unwrapped through its cause chain until one matches or no cause is left.
 */
package app.core.time

import android.net.ParseException
import app.drarilin.model.ErrorType
import app.net.ApiException
import com.google.gson.JsonParseException
import org.json.JSONException
import lib.base.util.LogUtils
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

object ExceptionMapper {

    fun mapError(cause: Throwable?): ErrorResult {


        // A null cause yields UNKNOWN_ERROR with that literal name as its message.
        if (cause == null) {
            return ErrorResult(
                ErrorType.UNKNOWN_ERROR, "UNKNOWN_ERROR"
            )
        }
        // Falls back to the class name when there is no message, so a bare ConnectException()
        // gives "ConnectException".
        val msg: String = cause.message ?: cause.javaClass.simpleName
        LogUtils.e("正在解析错误 -> ${cause.javaClass.simpleName}:$msg")
        return when {
            // 1. HTTP 错误 (如 500 错误)
            cause is HttpException -> {
                ErrorResult(ErrorType.HTTP_UNKNOWN_ERROR, "Http ${cause.code()} 错误")
            }

            // 2. 数据解析错误
            cause is JsonParseException || cause is JSONException || cause is ParseException -> {
                ErrorResult(ErrorType.DATA_PARSE_ERROR, "数据解析错误")
            }

            // 3. 连接错误
            cause is ConnectException -> {
                // ConnectException is a subclass of SocketException, so this branch must stay
                // above the SocketException check or it would get the generic network-unavailable
                // message.
                ErrorResult(ErrorType.NETWORK_ERROR, "无法连接到服务器")
            }

            // 4. 主机未找到或网络不可用
            cause is UnknownHostException || cause is SocketException -> {
                ErrorResult(ErrorType.NETWORK_ERROR, "网络不可用")
            }

            // 5. 超时错误
            cause is SocketTimeoutException -> {
                ErrorResult(ErrorType.NETWORK_ERROR, "请求超时")
            }


            // 6. API 内部错误，直接显示后端 message
            cause is ApiException -> {
                ErrorResult(ErrorType.UNKNOWN_ERROR, msg)
            }
            // 其他错误：有内部 cause 时继续解析
            else -> if (cause.cause == null) ErrorResult(
                ErrorType.UNKNOWN_ERROR, msg
            ) else mapError(cause.cause)
        }
    }


}
