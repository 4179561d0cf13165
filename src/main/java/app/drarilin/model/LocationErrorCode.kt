/*
 * Pairs each location failure with a numeric code and a user-facing message.
 */
package app.drarilin.model

enum class LocationErrorCode(val code: Int, val msg: String) {
    UNKNOWN(-1, "定位失败"),
    GPS_NULL(1, "获取定位数据失败"),
    PERMISSION_OR_GPS_EXCEPTION(12, "定位失败,请检查定位权限和功能是否正常开启"),
    NETWORK_EXCEPTION(991, "网络异常,请检查网络设置");

}
