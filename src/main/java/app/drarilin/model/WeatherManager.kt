/*
 * Lazily created singleton that pulls its collaborators from global holders once at construction
 * and fronts city list storage, GPS location lookups, weather forecast caching and loading, and
 * two other data requests. Each load method builds a WeatherRequest with a LoadMode, an optional
 * lifecycle and a cache timeout. It then attaches RequestCallbacks that forward to a listener
 * interface and hands the request to a data source or loader. Most methods dereference these
 * fields with !!, so they throw if a holder supplied null.
 */
package app.drarilin.model

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.instance.AppProvider
import app.data.subscribe.RequestCallbacks
import app.gps.detail.ConfigHolder
import app.gps.detail.DetailLoader
import app.gps.detail.DetailLoaders
import app.gps.detail.GpsDetailListener
import app.gps.detail.ModelHolder
import lib.base.util.LogUtils
import lib.base.util.TimeUtils
import lib.utils.function.Action
import lib.common.utils.callback.Action1
import java.text.MessageFormat
import java.text.SimpleDateFormat

class WeatherManager {

    @JvmField var locationService: LocationService? = null
    /**
     * Supplies both homeDataSource and epidemicDataSource, and every use goes through !!.
     */
    private var networkManager: DataSourceProvider? = null
    @JvmField var cityRepository: CityListStore? = null

    /**
     * Only getCeSuan loads through this; setDispatcher can replace the loader initManagers picked
     * up.
     */
    private var dispatcher: DetailLoader? = null


    /**
     * Reads the global holders once, so later changes to those holders are not seen here, except
     * that dispatcher can be swapped through setDispatcher.
     */
    private fun initManagers() {
        cityRepository = ConfigHolder.config
        locationService = AppProvider.instance
        networkManager = ModelHolder.model
        dispatcher = DetailLoaders.loader
    }


    fun setDispatcher(dispatcher: DetailLoader?) {
        this@WeatherManager.dispatcher = dispatcher
    }

    fun getDispatcher(): DetailLoader? {
        return dispatcher
    }

    fun getCityRepository(): CityListStore? {
        return cityRepository
    }

    fun getWeatherLoader(): LocationService? {
        return locationService
    }

    fun getNetworkManager(): DataSourceProvider? {
        return networkManager
    }

    fun getCurrentCity(): CityInfo? {
        return cityRepository!!.getDefaultCity()
    }

    fun findCityById(id: String): CityInfo? {
        // Linear scan of the stored list that returns the first city with a matching id, or null
        // when none matches.
        return getCities().find { it.getId() == id }
    }


    fun hasGpsCity(): Boolean {
        return findGpsCity() != null
    }


    fun getCities(): MutableList<CityInfo> {
        // The repository's list is cast rather than copied, and callers only iterate it here.
        return cityRepository!!.getCityList() as MutableList<CityInfo>
    }


    fun getCityWeather(city: CityInfo): WeatherForecast? {
        // Passing -1 makes getCachedWeather keep the request's default timeout.
        return getCachedWeather(city, -1)
    }

    fun getCachedWeather(city: CityInfo, cacheOutTime: Long): WeatherForecast? {
        val request = WeatherRequest<CityInfo, WeatherForecast>(city, null, LoadMode.CACHE_ONLY)
        // Only a positive timeout overrides the default; zero or negative values are ignored here.
        if (cacheOutTime > 0)
            request.timeMillis = cacheOutTime
        return networkManager!!.homeDataSource.readCache(request)
    }


    fun getCacheTime(city: CityInfo?): Long {
        // A null city yields 0, which getPublishTime turns negative, so the publish time is
        // hidden.
        if (city == null) return 0
        return networkManager!!.homeDataSource.getCacheTime(
            WeatherRequest(
                city,
                null,
                LoadMode.CACHE_ONLY
            )
        )
    }


    interface WeatherListener {
        fun onStart()

        fun onError(e: Throwable)

        fun onDataLoaded(it: WeatherForecast)

        fun onCacheLoaded(it: WeatherForecast)

        fun onComplete()
    }

    /**
     * No-op bodies, so a caller overrides only the callbacks it needs.
     */
    open class WeatherListenerAdapter : WeatherListener {
        override fun onStart() {

        }

        override fun onError(e: Throwable) {

        }

        override fun onDataLoaded(it: WeatherForecast) {

        }

        override fun onCacheLoaded(it: WeatherForecast) {

        }

        override fun onComplete() {

        }
    }

    fun observeCityInfo(
        onSuccess: Action1<LocationInfo>? = null, onFail: Action? = null,
        lifecycle: Lifecycle? = null
    ) {
        // Optional success and failure actions are wrapped in ActionCallback, and the lifecycle is
        // passed through to the location service.
        locationService?.getGpsDetail(ActionCallback(onSuccess, onFail), lifecycle)
    }

    fun listenCityChanges(listener: GpsDetailListener?, lifecycle: Lifecycle? = null) {
        locationService?.getGpsDetail(NullSafeCallback(listener), lifecycle)
    }

    fun listenWeather(listener: GpsDetailListener?, lifecycle: Lifecycle? = null) {
        // Unlike listenCityChanges, this goes through requestGpsDetail instead of getGpsDetail.
        locationService?.requestGpsDetail(NullSafeCallbackAlt(listener), lifecycle)
    }

    fun findGpsCity(): CityInfo? {
        return getCities().find { it.isGpsLocal() }
    }

    /**
     * With no GPS city, or a GPS city that is not fixed, the new city is added first. If the GPS
     * city is fixed, the new city is added only when it is fixed too; otherwise the call does
     * nothing. For example, fixed GPS city plus non-fixed city leaves the list unchanged.
     */
    fun setCurrentCity(city: CityInfo) {
        val primaryCity = cityRepository!!.getGpsCity()
        if (primaryCity == null) {
            cityRepository!!.addCityFirst(city)
            return
        }

        if (!primaryCity.isFixed) {
            cityRepository!!.addCityFirst(city)
        } else if (city.isFixed) {
            cityRepository!!.addCityFirst(city)
        }
    }

    fun setCityList(citys: MutableList<CityInfo>) {
        cityRepository!!.saveCityList(citys)
    }


    /**
     * Uses the single-argument setSelectedCity; updateCity passes the isUpdate flag through.
     */
    fun cacheCity(city: CityInfo?) {
        cityRepository!!.setSelectedCity(city)
    }

    fun updateCity(city: CityInfo?, isUpdate: Boolean) {
        cityRepository!!.setSelectedCity(city, isUpdate)
    }

    fun formatPublishTime(city: CityInfo?): String {
        if (city == null) {
            return ""
        }
        val publishMills = getPublishTime(city)
        // Non-positive publish times give an empty string; otherwise the time is shown as HH:mm
        // before the suffix, e.g. cache time 10:05 gives 10:00发布.
        return if (publishMills > 0) {
            MessageFormat.format("{0}发布", TimeUtils.formatMillis(publishMills, SimpleDateFormat("HH:mm")))
        } else ""
    }

    fun showPublishTime(tv: TextView, city: CityInfo?) {
        if (city == null) {
            tv.visibility = View.GONE
            return
        }
        val publishMills = getPublishTime(city)
        // The text is set only when visible, so a hidden view keeps whatever text it had.
        tv.visibility = if (publishMills > 0) View.VISIBLE else View.GONE
        if (publishMills > 0) {
            tv.text = MessageFormat.format("{0}发布", TimeUtils.formatMillis(publishMills, SimpleDateFormat("HH:mm")))
        }
    }


    fun loadWeather(
        city: CityInfo,
        lifecycle: Lifecycle? = null,
        model: LoadMode,
        cacheOutTime: Long,
        listener: WeatherListener
    ) {
        val request = WeatherRequest<CityInfo, WeatherForecast>(city, lifecycle, model)
        // Set unconditionally, unlike getCachedWeather, so zero or negative timeouts reach the
        // request as given.
        request.timeMillis = cacheOutTime
        // RequestCallbacks slots are start, error, data, complete, next; completion is forwarded
        // inline while the fifth slot goes to GetWeatherOnNext.
        request.addListener(
            RequestCallbacks(
                GetWeatherOnStart(listener),
                GetWeatherOnErrorAlt(listener),
                GetWeatherOnDataAlt(listener),
                {
                    listener.onComplete()
                },
                GetWeatherOnNext(listener)
            )
        )
        networkManager!!.homeDataSource.load(request)
    }

    fun loadWeatherDefault(
        city: CityInfo,
        lifecycle: Lifecycle? = null,
        model: LoadMode,
        listener: WeatherListener
    ) {
        // timeMillis is left at the request default here.
        val request = WeatherRequest<CityInfo, WeatherForecast>(city, lifecycle, model)
        request.addListener(
            RequestCallbacks(
                { listener.onStart() },
                GetWeatherOnError(listener),
                GetWeatherOnData(listener),
                GetWeatherOnComplete(listener),
                {
                    // The fifth callback slot is routed to onCacheLoaded.
                    listener.onCacheLoaded(it)
                }
            )
        )
        networkManager!!.homeDataSource.load(request)
    }

    fun loadWeatherFromCache(
        city: CityInfo,
        lifecycle: Lifecycle? = null,
        cacheOutTime: Long,
        listener: WeatherListener
    ) {
        // Forces CACHE_ONLY whatever the caller wants, still honoring the given timeout.
        val request = WeatherRequest<CityInfo, WeatherForecast>(city, lifecycle, LoadMode.CACHE_ONLY)
        request.timeMillis = cacheOutTime
        request.addListener(
            RequestCallbacks(
                GetWeatherFromCacheOnStart(listener),
                GetWeatherFromCacheOnError(listener),
                GetWeatherFromCacheOnData(listener),
                GetWeatherFromCacheOnComplete(listener),
                GetWeatherFromCacheOnNext(listener)
            )
        )
        networkManager!!.homeDataSource.load(request)
    }

    fun getPublishTime(city: CityInfo?): Long {
        // Example: cacheTime 1,000,000 ms gives 700,000 ms. cacheTime 0, or any value up to
        // 300,000, gives a non-positive result that the formatters treat as absent.
        val cacheTime = getCacheTime(city)
        LogUtils.log("数据缓存时间", "$cacheTime")
        // publish time is taken as five minutes before the cache time
        return cacheTime - 1000 * 60 * 5
    }


    interface CityListener {
        fun onStart()

        fun onError(e: Throwable)

        fun onNext(it: CityResult)

        fun onSuccess(it: CityResult)

        fun onComplete()
    }

    /**
     * No-op bodies, so a caller overrides only the callbacks it needs.
     */
    open class CityListenerAdapter : CityListener {
        override fun onStart() {

        }

        override fun onError(e: Throwable) {

        }

        override fun onNext(it: CityResult) {

        }

        override fun onSuccess(it: CityResult) {

        }

        override fun onComplete() {

        }
    }


    interface CeSuanListener {
        fun onStart()

        fun onError(e: Throwable)

        fun onNext(it: CeSuanResult)

        fun onSuccess(it: CeSuanResult)

        fun onComplete()
    }

    /**
     * No-op bodies, so a caller overrides only the callbacks it needs.
     */
    open class CeSuanListenerAdapter : CeSuanListener {
        override fun onStart() {

        }

        override fun onError(e: Throwable) {

        }

        override fun onNext(it: CeSuanResult) {

        }

        override fun onSuccess(it: CeSuanResult) {

        }

        override fun onComplete() {

        }
    }

    fun getCeSuan(loadModel: LoadMode, listener: CeSuanListener) {
        // The request carries only a load mode and no key, and it goes through dispatcher rather
        // than networkManager. The third callback slot maps to onNext and the fifth to onSuccess.
        dispatcher!!.load(WeatherRequest<String, CeSuanResult>(loadModel = loadModel).apply {
            addListener(
                RequestCallbacks(
                    { listener.onStart() },
                    { listener.onError(it) },
                    { result -> listener.onNext(result) },
                    { listener.onComplete() },
                    { result -> listener.onSuccess(result) }
                )
            )
        })
    }


    interface EpidemicListener {
        fun onStart()

        fun onError(e: Throwable)

        fun onNext(it: EpidemicResult)

        fun onSuccess(it: EpidemicResult)

        fun onComplete()
    }

    /**
     * No-op bodies, so a caller overrides only the callbacks it needs.
     */
    open class EpidemicListenerAdapter : EpidemicListener {
        override fun onStart() {

        }

        override fun onError(e: Throwable) {

        }

        override fun onNext(it: EpidemicResult) {

        }

        override fun onSuccess(it: EpidemicResult) {

        }

        override fun onComplete() {

        }
    }

    fun getEpidemic(loadModel: LoadMode, listener: EpidemicListener) {
        networkManager!!.epidemicDataSource.load(WeatherRequest<String, EpidemicResult>(loadModel = loadModel).apply {
            // 10 * 60 * 1000 = 600,000 ms, a ten-minute timeout for the epidemic request.
            timeMillis = 10 * 60 * 1000
            addListener(
                RequestCallbacks(
                    { listener.onStart() },
                    { listener.onError(it) },
                    { result -> listener.onNext(result) },
                    { listener.onComplete() },
                    { result -> listener.onSuccess(result) }
                )
            )
        })
    }


    init {
        // Runs after the field initializers have set every field to null, then fills them from the
        // holders.
        initManagers()
    }

    // Filler routines without any effect.
    open fun warmupA() {
        // warmupA and warmupC call warmupF and warmupB calls warmupD; all are open, so subclasses
        // can override them.
        warmupF()
        for (idx in 0 until 57) {
        }
    }

    open fun warmupB() {
        for (idx in 0 until 38) {
        }
        warmupD()
    }

    open fun warmupC() {
        for (idx in 0 until 22) {
        }
        warmupF()
    }

    open fun warmupD() {
        for (idx in 0 until 61) {
        }
    }

    open fun warmupE() {
        for (idx in 0 until 71) {
        }
    }

    open fun warmupF() {
        for (idx in 0 until 44) {
        }
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so one instance is created even under concurrent
         * first access, and both accessors below return that same object.
         */
        private val mInstance by lazy { WeatherManager() }
        val instanceLazy: WeatherManager
            get() = mInstance
        fun getInstance(): WeatherManager {
            return mInstance
        }
    }
}
