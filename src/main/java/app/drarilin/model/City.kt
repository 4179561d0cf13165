/*
 * One entry in the city list: its CityInfo, whether it came from GPS or search, and a LiveData
 * holding its forecast. The display helpers read the latest forecast value. modeAt and findById
 * map a time to the index of that day in the daily forecast, and onResponse feeds request results
 * into the LiveData.
 */
package app.drarilin.model

import androidx.lifecycle.MutableLiveData
import app.core.time.ServerTimeClock
import app.weather.livedata.LiveValue
import lib.base.util.LogUtils
import lib.common.request.callback.ResultCallback
import lib.base.util.TimeUtils
import net.request.core.model.Request
import java.text.SimpleDateFormat

/**
 * 城市列表里的一个城市：城市信息（CityInfo）、类型（GPS / 搜索添加）和它的天气预报 LiveData
 */
class City(private var info: CityInfo?, val type: CityType) {

    enum class CityType { GPS, SEARCH }

    /** 天气预报；forecast 与 weatherLiveData 是同一个 LiveData */
    val forecast: MutableLiveData<WeatherForecast> = LiveValue()

    val weatherLiveData: MutableLiveData<WeatherForecast>
        get() = forecast

    /**
     * When no info was given, an empty CityInfo is created on first access and kept, so callers
     * never get null.
     */
    fun getInfo(): CityInfo = info ?: CityInfo().also { info = it }

    fun isGps(): Boolean = type == CityType.GPS

    fun update(info: CityInfo) {
        this.info = info
    }

    val name: String
        get() = info?.homeWeatherTitle ?: ""

    /** 副标题：预报要点，没有时为 "-" */
    fun getSubtitle(): String = forecast.value?.daily?.forecast_keypoint?.takeIf { it.isNotEmpty() } ?: "-"

    fun hasWarning(): Boolean = forecast.value?.alert?.getItem()?.isNotEmpty() == true

    /** 某个时刻所在那天在逐日预报里的位置（15 日页的页号），找不到时为 0 */
    fun modeAt(time: Long): Int {
        // Days are compared as yyyy-MM-dd strings, so any time within a day matches that day's
        // entry; for example, 15:30 on the third listed day gives 2.
        val day = SimpleDateFormat("yyyy-MM-dd")
        val key = TimeUtils.formatDate(time, day)
        val index = forecast.value?.daily?.item?.indexOfFirst { TimeUtils.formatDate(it.time, day) == key } ?: -1
        // A missing forecast and an unmatched day both give 0, the first page.
        return if (index < 0) 0 else index
    }

    /** 按跳转消息带的时间（毫秒）找页号；没有时取当前服务器时间 */
    fun findById(id: Long?): Int = modeAt(id ?: ServerTimeClock.getServerTime())

    /** 请求返回天气时更新 forecast */
    fun onResponse(request: Request, response: ApiResponse<*>?) {
        val data = response?.data
        // Data that isn't a WeatherForecast is ignored, and setting value must happen on the main
        // thread.
        if (data is WeatherForecast) forecast.value = data
    }

    override fun toString(): String = "City(${info?.toIdMsg()}, $type)"

    companion object {
        /** 列表里认城市用的键：城市的 ID（定位变了，GPS 城市的键也变） */
        @JvmStatic
        fun keyOf(info: CityInfo): String = info.getId()

        /** 请求出错：记日志并交给 listener */
        @JvmStatic
        fun dispatchError(tag: String, listener: ResultCallback?, request: Request, error: Throwable) {
            LogUtils.log(tag, "请求失败: ${error.message}")
            listener?.onFailure(request, error)
        }
    }
}
