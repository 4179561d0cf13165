/*
 * Pager adapter whose pages are WeatherSectionView instances sharing one lazily built four-slot
 * CircularArray; it observes its owner's lifecycle and sizes the page count from the daily
 * forecast.
 */
package app.drarilin.model

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import app.ui.pager.ViewPagerAdapter
import app.ui.viewmodel.ViewModelProvider
import app.cache.view.CircularArray

class WeatherSectionBinder(val activity: Activity?, provider: ViewModelProvider) : ViewPagerAdapter(provider), LifecycleObserver {
    private val adAllotManager: Lazy<CircularArray<String>> = lazy {
        CircularArray(*arrayOf("", "", "", ""))
    }

    init {
        provider.owner?.lifecycle?.addObserver(this)
    }

    override fun createItemView(container: ViewGroup): PagerItemView {
        return WeatherSectionView(container.context, adAllotManager.value)
    }

    fun bindForecast(model: WeatherForecast?) {
        val daily = model?.daily
        val item = daily?.item
        // Any missing level gives zero pages, while seven daily items give seven pages.
        notifyDataSetChanged(if (model == null || daily == null || item == null) 0 else item.size)
    }
}
