/*
 * An in-memory cache keyed by request params. It holds values through weak references, so the
 * garbage collector may reclaim them, and a reclaimed or absent entry reads as null. Null params
 * are a valid key shared by all requests without params.
 */
package app.data.subscribe

import app.base.model.CacheSource
import app.drarilin.model.WeatherRequest
import java.lang.ref.WeakReference

/**
 * desc   : 内存缓存
 */
abstract class MemoryCacheSource<P, T> : CacheSource<P, T>() {

    private val cache = HashMap<P?, WeakReference<T?>>()

    override fun read(subscribe: WeatherRequest<P, T>?): T? {
        val params = subscribe?.params
        return cache[params]?.get()
    }

    override fun write(subscribe: WeatherRequest<P, T>?, value: T?) {
        val params = subscribe?.params
        cache[params] = WeakReference(value)
    }
}
