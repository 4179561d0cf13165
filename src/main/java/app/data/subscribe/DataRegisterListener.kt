package app.data.subscribe

/**
 * desc   : 注册多个数据监听的回调函数
 */
data class DataRegisterListener<T>(
    /**
     * 数据加载提交时回调
     */
    val startCallback: () -> Unit,
    /**
     * 数据加载异常回调
     */
    val errorCallback: (Throwable) -> Unit,
    /**
     * 数据加载成功的回调
     */
    val succeedCallback: (T) -> Unit,
    /**
     * 数据加载完成的回调
     */
    val completeCallback: () -> Unit
)
