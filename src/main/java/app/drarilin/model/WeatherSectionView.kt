/*
 * Shows the selected city's weather forecast as a vertical list inside a pager page. bindData
 * observes the selected city from the city list view model through a LiveDataManager. Each city
 * change stores the city and subscribes to that city's forecast. Forecast updates go to
 * DayForecastBinder together with the page position and the stored city. The adapter, manager,
 * list view and binder are each built on first use through the private getters below.
 */
package app.drarilin.model

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arthandroidog.projects.precise.R
import app.weather.cards.DayForecastBinder
import app.city.refresh.CityListViewModel
import app.cache.view.CircularArray
import core.base.live.LiveDataManager
import app.list.BaseItem
import app.list.TypedAdapter

class WeatherSectionView(context: Context, val mAdAllotManager: CircularArray<String>) : PagerItemView(context) {
    private val adapter: Lazy<TypedAdapter<BaseItem>> = lazy { TypedAdapter<BaseItem>() }
    private val liveManager: Lazy<LiveDataManager> = lazy { LiveDataManager(owner) }
    private val recyclerView: Lazy<RecyclerView> = lazy {
        // Passing true attaches the inflated layout to this view, so the first access in init
        // fills the page.
        LayoutInflater.from(context).inflate(R.layout.appl_xaake, this, true).findViewById(R.id.view_RecyclerView)
    }
    private val dayForecastBinder: Lazy<DayForecastBinder> = lazy { DayForecastBinder(mAdapter) }
    private val forecastObserver: Observer<WeatherForecast>
    private val weatherCityObserver: Observer<City>

    /**
     * 当前城市
     */
    private var weatherCity: City? = null

    init {
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mAdapter

        forecastObserver = object : Observer<WeatherForecast> {
            override fun onChanged(t: WeatherForecast) {
                mDayForecastBinder.bindDay(position, t, weatherCity)
            }
        }
        weatherCityObserver = object : Observer<City> {
            override fun onChanged(t: City) {
                // The city is stored before subscribing so that any forecast delivered afterwards
                // binds with this city.
                weatherCity = t
                mLiveManager.observe(t.forecast, forecastObserver)
            }
        }
    }

    override fun bindData() {
        val cityViewModel = getViewModel(CityListViewModel::class.java)
        mLiveManager.observe(cityViewModel.selectedCity, weatherCityObserver)
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the observations registered in bindData and in the city observer, so updates stop
        // after detach.
        mLiveManager.clear()
    }

    private val mAdapter: TypedAdapter<BaseItem>
        get() = adapter.value

    private val mLiveManager: LiveDataManager
        get() = liveManager.value

    private val mRecyclerView: RecyclerView
        get() = recyclerView.value

    private val mDayForecastBinder: DayForecastBinder
        get() = dayForecastBinder.value
}
