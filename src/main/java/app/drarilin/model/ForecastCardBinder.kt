/*
 * Binds one day of forecast into a four-text row: setData stores the weather, the today flag and
 * the city and builds a rounded background colored by AQI level, then onBind writes the
 * temperature range, sky text and AQI into the row and shows the city on a gradient bar only for
 * today. setData must come before onBind; with null data onBind leaves the row untouched.
 */
package app.drarilin.model

import android.view.View
import androidx.databinding.DataBindingUtil
import com.arthandroidog.projects.precise.R
import app.ui.binding.FourTextViewBinding
import app.weather.model.WeatherInfo
import app.weather.gradient.GradientBarDrawable
import app.ui.sprite.RoundRectDrawable
import app.list.BaseItem
import app.RecyclerViewHolder as BindingHolder
import java.text.MessageFormat

class ForecastCardBinder : BaseItem(R.layout.appl_xaakd) {
    private var dataSource: WeatherInfo? = null
    private var isToday = false
    private var city: City? = null
    private var backgroundDrawable: RoundRectDrawable? = null
    /**
     * Built on the first bind and reused for every later bind of this item.
     */
    private val backgroundFactory: Lazy<GradientBarDrawable> = lazy {
        GradientBarDrawable()
    }

    override fun onBind(holder: BindingHolder<*>) {
        dataSource?.let { weather ->
            val binding = DataBindingUtil.getBinding<FourTextViewBinding>(holder.view)
            binding?.firstText?.text = weather.temperatureRange
            binding?.secondText?.text = weather.skyconAllDay

            val aqi = weather.aqi
            val aqiLevel = weather.aqiLevel
            // toInt drops the fraction, so AQI 57.8 with level names 良 gives 57良.
            binding?.fourthText?.text = MessageFormat.format("{0}{1}", aqi.toInt(), aqiLevel.names)

            if (backgroundDrawable != null) {
                binding?.fourthText?.background = backgroundDrawable
            }

            //背景
            binding?.thirdText?.background = background
            //是否可见
            binding?.thirdText?.visibility = if (isToday) View.VISIBLE else View.INVISIBLE
            //城市名
            if (isToday) {
                binding?.thirdText?.text = city?.name ?: ""
            }
        }
    }

    fun setData(mDataSource: WeatherInfo?, isToDay: Boolean, mWeatherCity: City?) {
        this.dataSource = mDataSource
        isToday = isToDay
        city = mWeatherCity
        if (dataSource != null) {
            // Null data keeps whatever drawable an earlier call built.
            backgroundDrawable = RoundRectDrawable(dataSource!!.aqiLevel.color)
        }
    }

    private val background: GradientBarDrawable
        get() = backgroundFactory.value
}
