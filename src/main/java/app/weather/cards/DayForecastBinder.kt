/*
 * Builds the card list for one forecast day and loads it into the adapter. bindDay picks the daily
 * item at the given position and decides whether that day is today by comparing server time with
 * the item's time. It then uses realtime or daily weather info to match. Unless the day is
 * overdue, it collects hourly rows. It feeds the summary, hourly, comfort and index items and
 * replaces the adapter's contents with them in a fixed order. Those four items are fields reused
 * across calls, so each bind overwrites the previous day's data.
 */
package app.weather.cards

import app.drarilin.model.City
import app.drarilin.model.ForecastCardBinder
import app.drarilin.model.HourlyData
import app.drarilin.model.WeatherForecast
import app.core.time.ServerTimeClock
import app.list.BaseItem
import app.list.TypedAdapter
import app.weather.model.DailyWeatherInfo
import app.weather.model.RealtimeWeatherInfo
import app.weather.model.WeatherInfo
import lib.base.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DayForecastBinder(val adapter: TypedAdapter<BaseItem>) {

    private val summary = ForecastCardBinder()
    private val hourlyItem = HourlyForecastItem()
    private val comfortItem = ComfortGridItem()
    private val indexItem = IndexGridItem()

    /**
     * Uses device local time, not server time. Hours 0–7 and 20–23 count as night, so 7:59 is
     * night and 8:00 is day.
     */
    private fun isNight(): Boolean {
        val dateTime = Date(System.currentTimeMillis())
        val calendar = Calendar.getInstance()
        calendar.time = dateTime

        val hour = calendar[Calendar.HOUR_OF_DAY]
        return hour < 8 || hour >= 20
    }


    /**
     * Returns false without touching the adapter when the model, its daily block, the item list or
     * the item at position is null. Returns true once the list is replaced.
     */
    fun bindDay(position: Int, model: WeatherForecast?, mWeatherCity: City?): Boolean {


        if (model == null) {
            return false
        }
        val daily = model.daily ?: return false

        val dailys = daily.item ?: return false
        val dailyItem = dailys[position] ?: return false

        val longTime = dailyItem.time
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        val hourlyFormat = SimpleDateFormat("yyyy-MM-dd HH")


        // Today means both timestamps format to the same yyyy-MM-dd string, so any two times in
        // one calendar day match.
        val isToday = TimeUtils.formatTime(ServerTimeClock.serverTime, dateFormat) == TimeUtils.formatTime(
            longTime, dateFormat)
        val info: WeatherInfo
        val isNight = isNight()
        if (isToday) {
            info = RealtimeWeatherInfo(model.realtime, dailyItem, isNight)

        } else {

            info = DailyWeatherInfo(dailyItem, isNight)
        }


        val hourlyData: HourlyData
        hourlyData = HourlyData()
        if (dailyItem.isOverdue) {
            //过期的逐小时不显示

        } else {
            val hours = if (model.hourly !=null ) model.hourly?.getHourlyOfDay(longTime) else null
            val ref = TimeUtils.formatTime(ServerTimeClock.serverTime, hourlyFormat)

            hours?.forEach {
                val forecastHour = HourlyData.ForecastHour()


                // For today, every hourly row takes aqi and wind from the realtime block instead
                // of its own values. The aqi description and colours still come from the row's
                // aqiEnum.
                val aqi = if (isToday) model.realtime?.aqi else it.aqi
                val cloud = it.cloudrate

                val windSpeed: WeatherForecast.BeanRealtime.BeanSpeed?
                windSpeed = if (isToday) {
                    model.realtime?.speed
                } else {
                    it.windSpeed
                }

                if (aqi != null) {
                    forecastHour.mAqiDesc = it.aqiEnum.names
                    forecastHour.mAqiValue = aqi!!.value.toInt()
                    forecastHour.mAqiLevel = aqi!!.value.toInt()
                    forecastHour.mAqiLevelColor = it.aqiEnum.color
                    forecastHour.mAqiLevelColorLight = it.aqiEnum.color

                }
                if (cloud != null) {
                    forecastHour.mCloudCover = cloud.value.toInt()
                }

                forecastHour.mIcon = it.getSkycon().logo.iconRes
                forecastHour.mCondition = it.getSkycon().text
                forecastHour.mTemperature = it.getTemperature()

                forecastHour.mPredictTime = it.getDate()
                if (windSpeed != null) {
                    forecastHour.mWindLevel = windSpeed!!.windLevel
                    // Level is scaled by 3.6 and truncated toward zero, e.g. 5.0 gives 18 and 2.5
                    // gives 9.
                    forecastHour.mWindSpeed = (windSpeed!!.level * 3.6).toInt()
                    forecastHour.mWindDir = windSpeed!!.desc
                } else {
                    // Without wind data, the row gets fixed text and speed 0, so every wind field
                    // is still set.
                    forecastHour.mWindLevel = "无"
                    forecastHour.mWindSpeed = 0
                    forecastHour.mWindDir = "无"
                }
                hourlyData.mForecastHour.add(forecastHour)
            }

            if (isToday) {
                // Only today's hourly block carries the hourly description. Other days leave mDesc
                // unset.
                hourlyData.mDesc = model.hourly?.description
            }

        }

        summary.setData(info, isToday, mWeatherCity)

        // For today, astro comes from realtime, and otherwise from the daily item, the same split
        // used to choose info.
        val astro = if (isToday) model.realtime?.astro else dailyItem.astro
        hourlyItem.setData(hourlyData, isToday, astro)
        comfortItem.setData(info)
        if (isToday) {
            indexItem.setRealtimeData(model.realtime!!)
        } else {
            indexItem.setDailyData(dailyItem)
        }

        // The order is fixed: summary, hourly (only when not overdue), comfort, then index.
        // replaceAll swaps the whole list, so an overdue day shows three cards.
        val array = ArrayList<BaseItem>()
        array.add(summary)
        if (!(dailyItem.isOverdue)) {
            array.add(hourlyItem)
        }


        array.add(comfortItem)
        array.add(indexItem)
        adapter.replaceAll(array)

        return true

    }

}
