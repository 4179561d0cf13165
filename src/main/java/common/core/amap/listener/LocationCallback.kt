package common.core.amap.listener

import app.drarilin.model.LocationErrorCode
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import lib.base.util.LogUtils

/**
 * 高德定位回调：成功交给onLocation，失败按错误码转换后交给onError，每次回调后执行onFinalize
 */
class LocationCallback(
    private val tag: String,
    private val onLocation: (AMapLocation) -> Unit,
    private val onError: ((LocationErrorCode) -> Unit)? = null,
    private val onFinalize: (() -> Unit)? = null
) : AMapLocationListener {

    override fun onLocationChanged(location: AMapLocation) {
        if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            onLocation(location)
        } else {
            LogUtils.warn(tag, "定位失败:${location.errorCode} ${location.errorInfo}")
            onError?.invoke(
                when (location.errorCode) {
                    AMapLocation.ERROR_CODE_FAILURE_CONNECTION -> LocationErrorCode.NETWORK_EXCEPTION
                    AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION -> LocationErrorCode.PERMISSION_OR_GPS_EXCEPTION
                    else -> LocationErrorCode.GPS_NULL
                }
            )
        }
        onFinalize?.invoke()
    }
}
