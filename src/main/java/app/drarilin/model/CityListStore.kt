/*
 * CityListStore keeps the user's city list in memory, stores it with SpUtils under
 * "CityManagerList", and owns a city search source that is created lazily. Each save bumps a
 * SubscribeHub version under cacheKey so that subscribers can reload. The selected city is kept
 * only in memory and defaults to the first city in the list.
 */
package app.drarilin.model

import app.core.storage.SpUtils
import app.data.subscribe.MemoryCacheSource

class CityListStore {

    /**
     * The search source is created on first access. It caches to "CitysList" with a maximum age of
     * 21600000 ms.
     */
    private val mSourceQueryCity = lazy { CityListRequest("CitysList", 21600000) }
    private var cityList: List<CityInfo>? = null
    private var selectedCity: CityInfo? = null
    private fun getCityQuery(): CityListRequest {
        return mSourceQueryCity.value
    }

    fun getCityCache(): MemoryCacheSource<String, List<CityInfo>> {
        return       getCityQuery()
    }

    /** 城市搜索的缓存数据源 */
    @get:JvmName("cityCacheSource")
    val cityCache: MemoryCacheSource<String, List<CityInfo>>
        get() = getCityCache()

    /** 当前选中的城市 */
    val currentCity: CityInfo?
        get() = getDefaultCity()

    fun clearCityList() {
        saveCityList(mutableListOf())
    }

    fun getCityList(): List<CityInfo> {
        if (cityList == null) {
            // The stored list is loaded on the first call only. If nothing is stored, a single
            // no-arg, IP-type CityInfo is used instead and saved.
            cityList = (SpUtils.getObject("CityManagerList") as List<CityInfo>?)
                ?.let {
                    return@let it
                } ?: mutableListOf<CityInfo>().apply {
                    this.add(CityInfo())
                    SpUtils.putObject("CityManagerList", this)
                }
        }
        return cityList!!
    }

    //保存城市列表
    fun saveCityList(citys: List<CityInfo>) {
        // The memory copy, the stored copy and the version bump all change together, so
        // subscribers never see an outdated list.
        cityList = citys
        SpUtils.putObject("CityManagerList", citys)
        SubscribeHub.instance.bumpVersion(cacheKey)
    }

    fun getGpsCity(): CityInfo? {
        // Returns the first city of GPS or IP type.
        return getCityList().firstOrNull { it.isGpsLocal() }
    }

    fun addCityFirst(city: CityInfo?) {
        val cityList = getCityList()
        //1.Gps置顶
        val gpsList = (cityList
            .toMutableList()
            .filter { !it.isGpsLocal() } as MutableList<CityInfo>)
            .apply { city?.let { this.add(0, it) } }
        //2.定位地点存储
        saveCityList(gpsList)
        //3.如果当前Gps置顶 选择也跟着置顶
        if (selectedCity?.isGpsLocal() == true && city?.isGpsLocal() == true) {
            // If a location city was selected, the selection moves to the new one without another
            // bump, because saveCityList has already bumped the version.
            setSelectedCity(city, false)
        }
    }

    /**
     * An empty list clears the selection. With no selection yet, the first city is selected and
     * kept.
     */
    fun getDefaultCity(): CityInfo? {
        val cityList = this.getCityList()
        //1.没数据的情况
        if (cityList.isEmpty()) selectedCity = null
        //2.默认取第一个
        else if (selectedCity == null) selectedCity = cityList[0]
        return selectedCity
    }

    /**
     * The version is bumped only when isUpdate is true. By default the change is not announced.
     */
    fun setSelectedCity(city: CityInfo?, isUpdate: Boolean = false) {
        selectedCity = city
        if (isUpdate) {
            SubscribeHub.instance.bumpVersion(cacheKey)
        }
    }

    companion object {
        /**
         * This subscription key is different from the "CityManagerList" storage key.
         */
        private const val cacheKey = "City_Manager_List"
        fun getCacheKey(): String {
            return cacheKey
        }

    }

}
