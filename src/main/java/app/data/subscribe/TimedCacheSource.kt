/*
 * A persistent cache keyed by a hash of the request params serialized to JSON with Gson. Each
 * write also stores a timestamp under the same key prefixed with CT_. Reads treat the request's
 * timeMillis as a maximum age, and null params disable both reading and writing.
 */
package app.data.subscribe

import app.base.model.CacheSource
import app.drarilin.model.JsonUtil
import app.drarilin.model.WeatherRequest
import app.core.storage.get
import app.core.storage.getLong
import app.core.storage.put
import app.core.storage.putLong
import app.core.time.ServerTimeClock
import common.util.ext.hash

/**
 * desc   : 定时缓存
 */
abstract class TimedCacheSource<P, T> : CacheSource<P, T>() {

    override fun read(subscribe: WeatherRequest<P, T>?): T? {
        val params = subscribe?.params
            ?: return null

        val key: String = JsonUtil.gson.toJson(params).hash()
        val duration = subscribe?.timeMillis
        // A missing or non-positive timeMillis turns off expiry, and the stored value is returned
        // as is.
        if (duration == null || duration <= 0) {
            return key.get<T>()
        }

        // 判断是否过时，未记录缓存时间时直接读取缓存
        val cacheTime = "CT_${key}".getLong(-1)
        // Entries with no stored time never expire. Otherwise, with a duration of 60000, an entry
        // is returned only if its stored time is at most 60000 ms before
        // System.currentTimeMillis().
        return if (cacheTime == -1L || System.currentTimeMillis() - cacheTime <= duration) key.get<T>() else null

    }

    override fun write(subscribe: WeatherRequest<P, T>?, value: T?) {
        val params = subscribe?.params ?: return

        val key: String = JsonUtil.gson.toJson(params).hash()
        // 更新缓存时间
        "CT_${key}".putLong(ServerTimeClock.getServerTime())
        key.put(value)
    }

    override fun readCacheTime(subscribe: WeatherRequest<P, T>?): Long {
        val params = subscribe?.params ?: return -1L
        val key: String = JsonUtil.gson.toJson(params).hash()
        return "CT_${key}".getLong(-1)
    }
}
