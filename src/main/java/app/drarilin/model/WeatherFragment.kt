/*
 * Shows the selected city's weather in a pager and keeps a detail view model in step with it. Once
 * the view exists, it wires the binding to mDay15Model, gives the pager mAdapter, and observes the
 * city list view model taken from the adapter's provider. When a new city is selected, mDay15Model
 * is updated and that city's weather data starts being observed. Each forecast then goes to both
 * mDay15Model and mAdapter, and cityMode changes set mDay15Model's current index.
 */
package app.drarilin.model

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.arthandroidog.projects.precise.R
import app.binding.layout.ModelId
import core.base.live.LiveDataManager
import app.ui.binding.BaseBinding
import app.ui.viewmodel.ViewModelProviderWithOwner
import app.city.refresh.CityListViewModel
import app.weather.detail.WeatherDetailViewModel
import app.common.ViewUtils

@ModelId(R.layout.appl_xaajz)
class WeatherFragment : BaseFragment<BaseBinding>() {

    private val mLiveManager by lazy { LiveDataManager(this) }
    private val mDay15Model by lazy { WeatherDetailViewModel() }
    /**
     * This is lazy because it needs activity and viewLifecycleOwner, which exist only once the
     * view is created; it is first read in onCreatedAfterContextAccess.
     */
    private val mAdapter: WeatherSectionBinder by lazy { WeatherSectionBinder(activity, ViewModelProviderWithOwner(viewLifecycleOwner, this)) }

    /**
     * observerWeatherData is read only when a city arrives, which happens after construction, so
     * declaring it later is harmless.
     */
    private val observerCurrentCity = object : Observer<City?> {
        override fun onChanged(city: City?) {
            if (city != null) {
                mDay15Model.updateCity(city)
                mLiveManager.observe(city.weatherLiveData, observerWeatherData)
            }
        }
    }
    private val observerWeatherData = object : Observer<WeatherForecast?> {
        override fun onChanged(forecast: WeatherForecast?) {
            mDay15Model.updateWeather(forecast)
            mAdapter.bindForecast(forecast)
        }
    }
    private val observerPage = object : Observer<Int?> {
        override fun onChanged(page: Int?) {
            // A null page from cityMode throws here.
            mDay15Model.setCurrentIndex(page!!)
        }
    }

    override fun onCreatedAfterContextAccess(view: View, savedInstanceState: Bundle?) {
        super.onCreatedAfterContextAccess(view, savedInstanceState)
        ViewUtils.setVisible(mViewDataBind.headerView, true)
        mViewDataBind.setListener(mDay15Model)
        mViewDataBind.footerView.setAdapter(mAdapter)
        mViewDataBind.footerView.setOnPageChangeListener(PageChangeListener())

        // Observation is set up last, after the pager has its adapter, because observerWeatherData
        // pushes forecasts into mAdapter.
        val cityListViewModel = mAdapter.getProvider().getViewModel(CityListViewModel::class.java)
        mLiveManager.observe(cityListViewModel.selectedCity, observerCurrentCity)
        mLiveManager.observe(cityListViewModel.cityMode, observerPage)
    }

    class PageChangeListener : WeatherViewPager.SimpleOnPageChangeListener() {}

    // 以下方法只执行空循环并互相调用
    fun spinTwentyNine() {
        spinThirtyThree()
        for (i in 0 until 29) {}
        spinFortyThree()
    }

    fun spinThirtyThree() {
        for (i in 0 until 33) {}
    }

    fun spinThirtySeven() {
        spinFortyNine()
        for (i in 0 until 37) {}
    }

    fun spinEightyThree() {
        for (i in 0 until 83) {}
        spinFortyThree()
    }

    fun spinFortyThree() {
        for (i in 0 until 43) {}
        spinTwentyNine()
        spinFortyNine()
    }

    fun spinFortyNine() {
        for (i in 0 until 49) {}
    }

    fun spinNinety() {
        for (i in 0 until 90) {}
    }
}
