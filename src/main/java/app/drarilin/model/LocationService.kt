/*
 * Wraps the AMap location SDK in two ways: a long-running client, started by initialize, that only
 * refreshes a cached position, and one-shot clients that answer a GpsDetailListener. Both paths
 * write through updateLoc, which stores a fix under cacheKey with SpUtils only when it has an
 * adCode and lies at least posThreshold from the cached one. getGpsDetail serves that cache first
 * and falls back to a fresh request. The request methods move to the main thread before calling
 * once, which builds its own client, reports through a LifecycleLocationListener and destroys the
 * client when the SDK callback finalizes.
 */
package app.drarilin.model

import android.graphics.PointF
import androidx.lifecycle.Lifecycle
import app.network.NetworkUtils
import lib.base.util.AppUtils
import lib.base.util.LogUtils
import base.lib.util.ThreadChecker
import lib.utils.ThreadUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationClientOption.AMapLocationProtocol
import com.amap.api.location.AMapLocationClientOption.GeoLanguage
import common.core.amap.listener.LocationCallback
import app.gps.detail.GpsDetailListener
import app.gps.detail.GpsDetailObserver
import app.core.storage.SpUtils

class LocationService() : GpsDetailObserver {

    /**
     * The companion values are shared by every instance; interval only affects the continuous
     * client set up in initialize.
     */
    companion object {
        /**
         * 定位间隔 (15秒)
         */
        private var interval: Long = 15000L

        /**
         * 定位变化阈值
         */
        private var posThreshold = 0.001

        /**
         * 位置缓存Key
         */
        private var cacheKey: String = "AmapGpsServer"
    }


    /**
     * Assigned only inside the background task in initialize; nothing else in this class reads it.
     */
    private lateinit var locationClient: AMapLocationClient


    /**
     * 获取默认的定位参数配置
     *
     * @return 设置 后的参数信息
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        // Shared base settings: once overrides the mode and the single-shot flag, and initialize
        // overrides the interval, so 2000 ms applies only where nothing replaces it.
        val option = AMapLocationClientOption()

        //可选，设置定位模式
        option.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //可选，设置是否gps优先
        option.isGpsFirst = false
        //可选，设置网络请求超时时间
        option.httpTimeOut = 15_000
        //可选，设置定位间隔
        option.interval = 2_000
        //可选，设置是否返回逆地理地址信息
        option.isNeedAddress = true
        //可选，设置是否单次定位
        option.isOnceLocation = false
        //可选，设置是否等待设备wifi刷新
        option.isOnceLocationLatest = false
        //可选， 设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationProtocol.HTTPS)
        //可选，设置是否使用传感器
        option.isSensorEnable = false
        //可选，设置是否开启wifi扫描
        option.isWifiScan = true
        //可选，设置是否使用缓存定位
        option.isLocationCacheEnable = true
        //可选，设置逆地理信息的语言
        option.geoLanguage = GeoLanguage.DEFAULT
        return option
    }

    /**
     * 获取已保存的定位信息
     * @return 定位信息
     */
    private fun getCache(): AMapLocation? {
        // Returns null until some fix has passed updateLoc and been stored.
        return SpUtils.getObject(cacheKey, AMapLocation::class.java)
    }

    /**
     * 获取两点之间距离
     *
     * @param loc1 点1
     * @param loc2 点2
     * @return 距离差
     */
    private fun getOffset(loc1: AMapLocation, loc2: AMapLocation): Double {
        // Latitude goes in as x and longitude as y, both narrowed to Float, so posThreshold is
        // compared against distance on raw coordinate values rather than on a ground distance.
        return CurveHelper.distance(
            PointF(loc1.latitude.toFloat(), loc1.longitude.toFloat()),
            PointF(loc2.latitude.toFloat(), loc2.longitude.toFloat())
        )
            .toDouble()
    }

    /**
     * 将 高德AMapLocation 转化 LocationInfo
     * @param location AMapLocation
     * @return LocationInfo
     */
    private fun toLocationInfo(location: AMapLocation): LocationInfo {
        // The arguments are matched by position; two of them get the fixed values "" and "0"
        // instead of data from the fix.
        return LocationInfo(
            location.latitude,
            location.longitude,
            location.coordType,
            location.country,
            location.province,
            location.city,
            location.district,
            "",
            location.street,
            location.address,
            "0",
            location.cityCode,
            location.adCode
        )
    }

    /**
     * 请求一次GPS定位数据
     *
     * @param listener 监听器
     * @param lifecycle 生命周期
     * @param locationMode 定位模式
     */
    private fun once(
        listener: GpsDetailListener,
        lifecycle: Lifecycle?,
        locationMode: AMapLocationMode = AMapLocationMode.Hight_Accuracy
    ) {
        // The random suffix from 0 to 99 only separates concurrent requests in the log and can
        // repeat.
        val tag = "GPS主动请求${(Math.random() * 100).toInt()}"
        LogUtils.debug(tag, "流程 - 进入")
        // Fails fast with NETWORK_EXCEPTION before any client is created.
        if (!NetworkUtils.isNetworkConnected()) {
            LogUtils.warn(tag, "请求失败，无网络!")
            listener.onError(LocationErrorCode.NETWORK_EXCEPTION)
            return
        }
        LogUtils.debug(tag, "发起请求")
        // 最后请求到坐标
        var lastLocation: AMapLocation? = null
        val start = System.currentTimeMillis()
        // Results go through this wrapper instead of straight to the listener, tying delivery to
        // the given lifecycle.
        val lifecycleTransfer = LifecycleLocationListener(listener, lifecycle)
        val context = AppUtils.getApp().applicationContext
        // Each call gets its own client with the application context, independent of
        // locationClient, and it is torn down in onFinalize.
        val single = AMapLocationClient(context)
        val option = getDefaultOption()
        option.isOnceLocation = true
        option.locationMode = locationMode
        single.setLocationOption(option)
        single.setLocationListener(LocationCallback(
            tag = tag,
            onLocation = {
                lastLocation = it
                if (updateLoc(it)) {
                    LogUtils.debug(tag, "请求成功:$it")
                    lifecycleTransfer.onDetail(toLocationInfo(it))
                } else {
                    val cache = getCache()
                    LogUtils.debug(tag, "请求成功(缓存):$cache")
                    if (cache != null) {
                        lifecycleTransfer.onDetail(toLocationInfo(cache))
                    } else {
                        lifecycleTransfer.onError(LocationErrorCode.GPS_NULL)
                    }
                }
            },
            onError = {
                LogUtils.warn(tag, "请求失败：$it")
                lifecycleTransfer.onError(it)
            },
            onFinalize = {
                LogUtils.debug(tag, "耗时:" + (System.currentTimeMillis() - start) + " ms")
                single.stopLocation()
                single.onDestroy()
                if (lastLocation != null) {
                    // Runs the cache check again with the final fix after teardown; whether it
                    // writes still depends on adCode and the distance test.
                    updateLoc(lastLocation!!)
                }
            }
        ))
        // The listener is attached before this call, so no callback can be missed.
        single.startLocation()
    }

    /**
     * 更新位置信息,(用cacheKey存储)
     *
     * @param location 位置信息
     * @return 缓存是否更新成功
     */
    private fun updateLoc(location: AMapLocation): Boolean {
        // The result is true only when the location was actually written to the cache.
        var isUpdate = false
        // A fix without adCode is never cached, even when no cache exists yet.
        if (location.adCode.isNullOrEmpty()) {
            return isUpdate
        } else {
            isUpdate = true
        }
        val cache = getCache()
        // With no cache, any fix carrying an adCode is stored.
        if (cache != null) {
            val offset = getOffset(cache, location)
            // The test is strict: an offset exactly equal to posThreshold counts as movement and
            // is stored.
            if (offset < posThreshold) {
                LogUtils.debug("Gps服务", "GPS缓存未变化 - 由于GPS变化距离 ${offset.toFloat()} < $posThreshold ")
                isUpdate = false
            }
        }
        if (isUpdate) {
            SpUtils.putObject(cacheKey, location)
            LogUtils.warn("Gps服务", "GPS缓存更新 - {${location.longitude},${location.latitude}}")
        }
        return isUpdate
    }

    /**
     * 开始收集设备GPS的位置数据[详细信息]
     *
     * @param listener 监听回调接口
     */
    override fun requestGpsDetailOfDeviceSensors(
        listener: GpsDetailListener,
        lifecycle: Lifecycle?
    ) {
        // once always runs on the main thread; calls from other threads are posted there and
        // return before the request starts.
        if (ThreadChecker.isMainThread()) {
            once(listener, lifecycle, AMapLocationMode.Device_Sensors)
        } else {
            ThreadUtils.runOnUiThread {
                once(listener, lifecycle, AMapLocationMode.Device_Sensors)
            }
        }
    }

    /**
     * 开始收集GPS的位置数据[详细信息]
     *
     * @param listener 监听回调接口
     */
    override fun requestGpsDetailOfBatterySaving(
        listener: GpsDetailListener,
        lifecycle: Lifecycle?
    ) {
        if (ThreadChecker.isMainThread()) {
            once(listener, lifecycle, AMapLocationMode.Battery_Saving)
        } else {
            ThreadUtils.runOnUiThread {
                once(listener, lifecycle, AMapLocationMode.Battery_Saving)
            }
        }
    }

    /**
     * 获取一个GPS详细数据(若无缓存会去请求)[详细信息]
     * 注意：getGpsDetail为获取最近一次GPS的缓存，若无才会去请求GPS
     * @param listener 回调时接口
     */
    override fun getGpsDetail(listener: GpsDetailListener, lifecycle: Lifecycle?) {
        LogUtils.print("GPS请求 ->  获取GPS信息...")
        // The cached fix has no age check, so it may be from a much earlier session.
        val cache = getCache()
        if (cache != null) {
            // The cache path calls the listener directly and synchronously, skipping the lifecycle
            // wrapper used by once.
            listener.onDetail(toLocationInfo((cache)))
        } else {
            LogUtils.print("GPS请求 ->  GPS无缓存,请求实时数据")
            // requestGpsDetail uses the default high-accuracy mode.
            requestGpsDetail(listener, lifecycle)
        }
    }

    /**
     * 开始收集GPS的位置数据[详细信息]
     *
     * @param listener 监听回调接口
     */
    override fun requestGpsDetail(listener: GpsDetailListener, lifecycle: Lifecycle?) {
        if (ThreadChecker.isMainThread()) {
            once(listener, lifecycle)
        } else {
            ThreadUtils.runOnUiThread {
                once(listener, lifecycle)
            }
        }
    }


    /**
     * 服务初始化
     */
    fun initialize() {
        // The work runs on a background executor, so the client may not exist yet when initialize
        // returns.
        ThreadUtils.execute {
            LogUtils.print("GPS -> 高德GPS初始化..")
            locationClient = AMapLocationClient(AppUtils.getApp().applicationContext)
            val option = getDefaultOption()
            // The 15-second interval replaces the 2000 ms set by getDefaultOption.
            option.interval = interval
            option.isNeedAddress = true
            option.isLocationCacheEnable = true
            option.isGpsFirst = false
            option.isLocationCacheEnable = true
            option.isOnceLocation = false
            option.isOnceLocationLatest = false
            option.isSensorEnable = false
            locationClient.setLocationOption(option)
            // This listener only feeds the cache and notifies no caller; its fixes reach callers
            // later through getGpsDetail.
            locationClient.setLocationListener(
                LocationCallback(
                    tag = "Gps服务",
                    onLocation = {
                        updateLoc(it)
                    }
                )
            )
            locationClient.startLocation()
        }
    }


    fun spinEightyOne() {
        for (j in 0 until 81) {
        }
    }

    fun spinFortyThree() {
        spinThirtyNine()

        for (b in 0 until 43) {
        }

        spinSeventyEight()
    }

    fun spinThirtyNine() {
        for (i in 0 until 39) {
        }

    }

    fun spinSeventyEight() {
        for (c in 0 until 78) {
        }

    }

    fun spinThirteen() {
        for (k in 0 until 13) {
        }

    }

}
