package app.drarilin.model

/**
 * 处理错误处理方式
 */
enum class ErrorType {
    /**
     * 未知错误
     */
    UNKNOWN_ERROR,
    /**
     * 网络错误
     */
    NETWORK_ERROR,
    /**
     * 数据错误
     */
    DATA_PARSE_ERROR,
    /**
     * HTTP未知错误
     */
    HTTP_UNKNOWN_ERROR
}
