package app.data.subscribe

/**
 * desc   : 数据加载状态流程回调
 */
open class RequestCallbacks<T>(
    var onStart: (() -> Unit)? = null,
    var onError: ((Throwable) -> Unit)? = null,
    var onSucceed: ((T) -> Unit)? = null,
    var onComplete: (() -> Unit)? = null,
    var onCached: ((T) -> Unit)? = null
)
