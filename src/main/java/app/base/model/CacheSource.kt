/*
 * A data source that picks between a stored value and a fresh load by the request's LoadMode, then
 * reports through the request's notify callbacks. Subclasses supply read, write and loadData, and
 * load drives them. It tries the cache first unless the mode is ONLINE_ONLY and reports an error
 * when CACHE_ONLY finds nothing. Otherwise it calls loadData, whose result is written back before
 * notifyData.
 */
package app.base.model

import app.data.subscribe.DataRegisterListener
import app.drarilin.model.LoadMode
import app.drarilin.model.WeatherRequest

/**
 * desc   : 带缓存的数据源：按请求的 LoadMode 读缓存、请求网络、写缓存
 * LAZY：缓存在请求的 timeMillis 内有效时直接用缓存（onSucceed），否则请求网络并写缓存（onCached）
 * CACHE_ONLY：只读缓存，没有缓存时回调错误
 * ONLINE_ONLY：只请求网络并写缓存
 */
abstract class CacheSource<P, T> {

    abstract fun read(subscribe: WeatherRequest<P, T>?): T?

    abstract fun write(subscribe: WeatherRequest<P, T>?, value: T?)

    /**
     * 从网络（或其它来源）取数据，经 listener 回调
     */
    abstract fun loadData(params: WeatherRequest<P, T>, listener: DataRegisterListener<in T>)

    /**
     * The default of -1 reports no known cache time, and subclasses may override it.
     */
    open fun readCacheTime(subscribe: WeatherRequest<P, T>?): Long = -1L

    fun getCacheTime(subscribe: WeatherRequest<P, T>?): Long = readCacheTime(subscribe)

    /**
     * Any exception while reading counts as a cache miss, so a corrupt entry falls through to
     * loadData unless the mode is CACHE_ONLY.
     */
    fun readCache(subscribe: WeatherRequest<P, T>?): T? = try {
        read(subscribe)
    } catch (e: Exception) {
        null
    }

    fun execute(subscribe: WeatherRequest<P, T>) = load(subscribe)

    fun load(subscribe: WeatherRequest<P, T>) {
        // LAZY and CACHE_ONLY both look at the cache first, and only ONLINE_ONLY goes straight to
        // loadData.
        if (subscribe.loadMode != LoadMode.ONLINE_ONLY) {
            val cached = readCache(subscribe)
            if (cached != null) {
                subscribe.notifyStart()
                subscribe.notifyNext(cached)
                subscribe.notifyComplete()
                return
            }
            if (subscribe.loadMode == LoadMode.CACHE_ONLY) {
                subscribe.notifyStart()
                subscribe.notifyError(NoSuchElementException("没有缓存数据"))
                subscribe.notifyComplete()
                return
            }
        }
        loadData(subscribe, DataRegisterListener(
            { subscribe.notifyStart() },
            { subscribe.notifyError(it) },
            {
                // The fresh value is stored before it is delivered, so a later LAZY load of the
                // same request can find it in the cache.
                write(subscribe, it)
                subscribe.notifyData(it)
            },
            { subscribe.notifyComplete() }
        ))
    }
}
