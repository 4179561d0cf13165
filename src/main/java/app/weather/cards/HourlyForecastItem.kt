/*
 * Draws one day's 24-hour forecast with that day's sunrise and sunset through an Hour24View.
 * setData only stores values, so it must run before the row is bound, or the row must be rebound
 * afterwards. While hourData is null, onBind leaves the view untouched.
 */
package app.weather.cards

import app.weather.model.Hour24View
import app.drarilin.model.HourlyData
import app.drarilin.model.WeatherForecast
import app.core.time.ServerTimeClock
import app.list.BaseItem
import com.arthandroidog.projects.precise.R
import app.RecyclerViewHolder

/**
 * 24小时逐小时预报卡片
 */
class HourlyForecastItem : BaseItem(R.layout.appl_xaaka) {
    private var hourData: HourlyData? = null
    private var astro: WeatherForecast.BeanDaily.BeanItem.BeanAstro? = null
    private var isToday = false

    override fun onBind(holder: RecyclerViewHolder<*>) {
        hourData?.let {
            val hourView = holder.getView<Hour24View>(R.id.hour_24)
            hourView.setShowNow(isToday)
            // If astro is null, both sun times are passed as null. The current time comes from
            // ServerTimeClock.
            hourView.setData(it, astro?.sunrise, astro?.sunset, ServerTimeClock.serverTime)

        }
    }


    fun setData(hourdata: HourlyData, isToDay: Boolean, astro: WeatherForecast.BeanDaily.BeanItem.BeanAstro?) {
        this.isToday = isToDay
        this.hourData = hourdata
        this.astro = astro
    }

}
