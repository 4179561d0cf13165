/*
 * CityListRequest answers a city search query from a JSON file of adcode entries that is cached on
 * disk. loadData first checks whether the file is missing or older than maxAgeMillis, measured by
 * server time. If so, it downloads the list, stores the file and a timestamp under cacheName, and
 * then searches. The start, error and complete callbacks come from the request through the three
 * adapters. Otherwise it calls start, search and complete on the listener directly.
 */
package app.drarilin.model

import app.core.storage.SpUtils
import app.data.subscribe.DataRegisterListener
import app.data.subscribe.MemoryCacheSource
import app.core.subscribe.api.TokenApiRepository
import app.core.time.FileUtils
import app.core.time.ServerTimeClock
import app.listener.event.OnCompleteListener
import app.listener.event.OnErrorListener
import app.listener.event.OnStartListener
import net.request.core.HttpRequest
import base.common.http.callback.ApiObserver
import net.request.core.model.Request
import com.google.gson.reflect.TypeToken

class CityListRequest(
    private val cacheName: String,
    private val maxAgeMillis: Int
) : MemoryCacheSource<String, List<CityInfo>>() {


    override fun loadData(params: WeatherRequest<String, List<CityInfo>>, listener: DataRegisterListener<in List<CityInfo>>) {
        //1.加载本地json数据并搜索
        val query: () -> Unit = {
            val file = FileUtils.getCacheFile(cacheName)
            if (file.exists()) {
                // A null or empty query gives an empty list, not the whole city list.
                if (params.params.isNullOrEmpty()) {
                    listener.succeedCallback.invoke(ArrayList())
                } else {
                    // The anonymous TypeToken subclass captures the generic type, so Gson can
                    // build a List of Adcode.
                    val typeToken = object : TypeToken<List<AdcodeList.Adcode>?>() {}
                    val type = typeToken.type
                    val adcodeList: List<AdcodeList.Adcode> =
                        JsonUtil.gson.fromJson(FileUtils.readText(file), type)
                    // Only entries whose like check matches the query string are kept, and each
                    // becomes a search-type CityInfo.
                    val cityList = adcodeList
                        .filter { it.like(params.params as String) }
                        .map { CityInfo(it) }
                    listener.succeedCallback.invoke(cityList)
                }
            } else {
                // With no cache file, for example when no download has stored one yet, the result
                // is an empty list.
                listener.succeedCallback.invoke(ArrayList())
            }
        }
        //2.判断更新
        var update = true
        // A missing timestamp reads as 0, so the age is large and a download follows. With
        // maxAgeMillis of 21600000, a file written 21600001 ms ago is refreshed.
        if (FileUtils.getCacheFile(cacheName).exists()) {
            val writeTime = SpUtils.getLong(cacheName, 0L)
            update = ServerTimeClock.serverTime - writeTime > maxAgeMillis
        }
        if (update) {
            HttpRequest(TokenApiRepository.instance.service().loadCityList(), null)
                .setCallback(object : ApiObserver<ApiResponse<AdcodeList>> {
                    override fun onSuccess(request: Request, response: ApiResponse<AdcodeList>) {
                        // Only a non-empty list replaces the file and the timestamp. An empty or
                        // missing response keeps the old file, and the search still runs on it.
                        response.data?.adcode.apply {
                            if (!isNullOrEmpty()) {
                                FileUtils.writeString(
                                    JsonUtil.gson.toJson(this),
                                    FileUtils.getCacheFile(cacheName)
                                )
                                SpUtils.putLong(cacheName, ServerTimeClock.serverTime)
                            }
                        }
                        // The search runs after the write, so it reads the newly downloaded list.
                        query.invoke()
                    }
                })
                .addListener(CityQueryStartAdapter(listener))
                .addListener(CityQueryErrorAdapter(listener))
                .addListener(CityQueryFinishAdapter(listener))
                .execute()
        } else {
            // The cache is fresh here, so the listener gets start, result and complete in one
            // synchronous sequence.
            listener.startCallback.invoke()
            query.invoke()
            listener.completeCallback.invoke()
        }
    }

    /**
     * Each of the three adapters passes one request event straight on to the matching listener
     * callback.
     */
    private class CityQueryStartAdapter(
        private val listener: DataRegisterListener<*>
    ) : OnStartListener {
        override fun onStart() {
            listener.startCallback.invoke()
        }
    }

    private class CityQueryErrorAdapter(
        private val listener: DataRegisterListener<*>
    ) : OnErrorListener {
        override fun onError(e: Throwable) {
            listener.errorCallback.invoke(e)
        }
    }

    private class CityQueryFinishAdapter(
        private val listener: DataRegisterListener<*>
    ) : OnCompleteListener {
        override fun onComplete() {
            listener.completeCallback.invoke()
        }
    }


}
