/*
 * Adapts the location listener into three lambdas. A successful fix goes to onLocation, every
 * other outcome is mapped to a LocationErrorCode for onError, and onFinalize runs afterwards in
 * every case.
 */
package common.core.amap.listener

import app.drarilin.model.LocationErrorCode
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener

/**
 * 高德定位回调：成功（errorCode == 0）交给 onLocation，失败交给 onError，最后调用 onFinalize
 */
class LocationCallback(
    private val tag: String,
    private val onLocation: (AMapLocation) -> Unit,
    private val onError: (LocationErrorCode) -> Unit = {},
    private val onFinalize: () -> Unit = {}
) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        try {
            // A fix counts as success only when it is non-null and its errorCode equals
            // LOCATION_SUCCESS.
            if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) onLocation(location)
            else onError(
                when (location?.errorCode) {
                    // Example: a null location maps to GPS_NULL, a connection failure maps to
                    // NETWORK_EXCEPTION, and any code not listed becomes UNKNOWN.
                    null -> LocationErrorCode.GPS_NULL
                    AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION -> LocationErrorCode.PERMISSION_OR_GPS_EXCEPTION
                    AMapLocation.ERROR_CODE_FAILURE_CONNECTION -> LocationErrorCode.NETWORK_EXCEPTION
                    else -> LocationErrorCode.UNKNOWN
                }
            )
        } finally {
            // Runs in finally, so it runs even if onLocation or onError throws; the exception
            // still propagates afterwards.
            onFinalize()
        }
    }
}
