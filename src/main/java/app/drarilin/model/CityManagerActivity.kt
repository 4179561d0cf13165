/*
 * Screen for the saved cities. onCreate wires the header and footer buttons, then loadCities fills
 * a TypedAdapter with one CityItem per city from WeatherManager. It asks for each city's weather
 * with LoadMode.LAZY, and cached or fresh forecasts redraw the matching row. The drag helper
 * toggles edit mode, which shows delete and drag handles on every row except the GPS one. Deletes
 * are saved back through saveCitiesBridge, and selectCityBridge makes a city current and closes
 * the screen.
 */
package app.drarilin.model

import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.RecyclerViewHolder as ItemHolder
import app.binding.layout.LayoutRes
import app.core.time.ToastUtils
import app.list.BaseItem
import app.list.TypedAdapter
import app.ui.binding.AppScreenBinding
import app.ui.binding.CityManagerBinding
import app.ui.binding.CityWeatherCardBinding
import com.arthandroidog.projects.precise.R
import lib.utils.function.Action as PermissionCallback
import app.drarilin.model.ItemDragCallback as DragSortTouchCallback

/**
 * 城市管理：已保存的城市及其天气，点选、定位、编辑排序、删除、添加
 */
@LayoutRes(R.layout.appl_xaadc)
class CityManagerActivity : BaseActivity<CityManagerBinding>() {

    private lateinit var binding: CityManagerBinding
    private val cityAdapter = TypedAdapter<CityItem>()
    private val mGpsCityManager by lazy(CityManagerFactory(this))
    private val mDragHelper by lazy(DragSortFactory(this))
    /**
     * Maps view ids to views already found, for findViewCached.
     */
    private val viewCache = SparseArray<View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the first child of android.R.id.content as the layout root and casts its binding
        // to CityManagerBinding; any other root binding throws ClassCastException here.
        binding = AppScreenBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as CityManagerBinding
        binding.imageView.setOnClickListener { finish() }
        // A title tap flips edit mode, and the enabled-changed callback below relabels the title
        // and redraws the rows.
        binding.titleText.setOnClickListener { mDragHelper.setDragEnabled(!mDragHelper.isDragEnabled) }
        mDragHelper.setOnEnabledChanged { enable ->
            binding.titleText.text = if (enable) "完成" else "编辑"
            // Every row is refreshed because each row's delete, drag and weather visibility
            // depends on edit mode.
            cityAdapter.notifyDataSetChanged()
        }
        binding.footerText.setOnClickListener { addCity() }
        binding.itemViewThree.setOnClickListener { addCity() }
        binding.itemViewOne.setOnClickListener { startActivity(Intent(this, AboutActivity::class.java)) }
        binding.itemViewTwo.setOnClickListener { startActivity(Intent(this, SettingActivity::class.java)) }
        // The container stays hidden until a GPS locate starts, and GpsCityManager shows it while
        // locating.
        binding.linearContainer.visibility = View.GONE
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = cityAdapter
        cityAdapter.setItemClickListener(CityItemClickListener(this))
        loadCities()
    }

    private fun addCity() {
        CitySearchActivity.start(this) { city ->
            val cities = WeatherManager.getInstance().getCities().toMutableList()
            // contains uses CityInfo equality, so a city already saved is not added twice, but the
            // list is reloaded either way.
            if (!cities.contains(city)) {
                cities.add(city)
                WeatherManager.getInstance().setCityList(cities)
            }
            loadCities()
        }
    }

    fun loadCities() {
        val cities = WeatherManager.getInstance().getCities()
        cityAdapter.setData(cities.map { CityItem(it) })
        // Index 0 is passed as locked only when the first city is the GPS one; otherwise no index
        // is locked.
        mDragHelper.setLockedIndexes(if (cities.firstOrNull()?.isGpsLocal() == true) intArrayOf(0) else intArrayOf())
        for (item in cityAdapter.getItems()) {
            // Each row gets one LAZY request tied to this activity's lifecycle. Cache and network
            // results both go to showWeather, so a row can redraw twice.
            WeatherManager.getInstance().loadWeatherDefault(item.city, lifecycle, LoadMode.LAZY, object : WeatherManager.WeatherListenerAdapter() {
                override fun onDataLoaded(it: WeatherForecast) = item.showWeather(it)

                override fun onCacheLoaded(it: WeatherForecast) = item.showWeather(it)
            })
        }
    }

    fun getCityAdapter(): TypedAdapter<CityItem> = cityAdapter

    fun getDragHelperBridge(): DragSortTouchCallback = mDragHelper

    /**
     * The !! throws when WeatherManager has no repository.
     */
    fun getCityRepository(): CityListStore = WeatherManager.getInstance().getCityRepository()!!

    /**
     * The first lookup for an id uses findViewById and stores the result, and later calls for that
     * id return the stored view.
     */
    fun findViewCached(id: Int): View = viewCache[id] ?: findViewById<View>(id).also { viewCache.put(id, it) }

    fun checkSelfPermissionsAndNext(onGranted: () -> Unit, onDenied: () -> Unit, onRequest: PermissionCallback,
                                    requestCode: Int, vararg permissions: String): Boolean =
        checkPermissions(onGranted, onDenied, { onRequest.call() }, requestCode, *permissions)

    fun locateGpsCityBridge() = mGpsCityManager.locate()

    /** 选中的城市作为首页当前城市，关闭页面 */
    fun selectCityBridge(city: CityInfo) {
        WeatherManager.getInstance().updateCity(city, true)
        finish()
    }

    fun saveCitiesBridge() {
        WeatherManager.getInstance().setCityList(cityAdapter.getItems().map { it.city }.toMutableList())
    }

    inner class CityItem(val city: CityInfo) : BaseItem(R.layout.appl_xaadh) {
        private var weather: WeatherForecast? = null

        fun showWeather(forecast: WeatherForecast) {
            weather = forecast
            val index = cityAdapter.indexOfModel(this)
            // A negative index means the item isn't in the adapter, so no row is redrawn.
            if (index >= 0) cityAdapter.notifyItemChanged(index)
        }

        override fun onBind(holder: ItemHolder<*>) {
            val card = CityWeatherCardBinding.bind(holder.itemView)
            // GPS rows never show the delete or drag handles, even in edit mode.
            val editable = mDragHelper.isDragEnabled && !city.isGpsLocal()
            card.viewCity.text = city.cityManagerList_CityTitle
            card.viewArea.text = city.cityManagerList_CityDetail
            card.viewLocalFlag.visibility = if (city.isGpsLocal()) View.VISIBLE else View.GONE
            // The text stays empty until a forecast with realtime data arrives, and is then sky
            // text, a space and the formatted temperature.
            card.viewWeather.text = weather?.realtime?.let { it.getSkycon().text + " " + it.temperatureFormat } ?: ""
            card.viewWeather.visibility = if (mDragHelper.isDragEnabled) View.GONE else View.VISIBLE
            card.viewDelete.visibility = if (editable) View.VISIBLE else View.GONE
            card.viewDrag.visibility = if (editable) View.VISIBLE else View.GONE
            card.viewDelete.setOnClickListener {
                // Removes the row at the holder's current position, then saves the whole remaining
                // list.
                cityAdapter.remove(holder.adapterPosition)
                saveCitiesBridge()
            }
            card.viewDrag.setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_DOWN) mDragHelper.startDrag(holder)
                false
            }
        }
    }

    /** 定位当前城市，成功后置顶为Gps城市 */
    class GpsCityManager(private val activity: CityManagerActivity, private val onLocated: (CityInfo) -> Unit) {
        fun locate() {
            val binding = activity.binding
            // The progress container stays visible for the whole locate, and both the success and
            // failure callbacks hide it again.
            binding.linearContainer.visibility = View.VISIBLE
            WeatherManager.getInstance().observeCityInfo({ location ->
                binding.linearContainer.visibility = View.GONE
                val city = CityInfo(location)
                // The located city becomes the current city before onLocated runs.
                WeatherManager.getInstance().setCurrentCity(city)
                onLocated(city)
            }, {
                binding.linearContainer.visibility = View.GONE
                ToastUtils.showToast("获取当前位置失败,请重试")
            }, activity.lifecycle)
        }
    }
}
