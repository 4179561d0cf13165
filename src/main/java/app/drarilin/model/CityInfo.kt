/*
 * CityInfo describes one city that comes from one of three sources: a GPS location, a local adcode
 * search entry, or an IP lookup's adcode and city name. mCityType records which source it came
 * from. Each derived property reads the first source that is present, but the order of sources
 * differs between properties. Adcode and coordinates prefer the search entry, while names, details
 * and the id prefer GPS. The IP values are the last fallback for text. Equality is based on the
 * joined location id, and the fields are written to and read from a Parcel in one fixed order.
 */
package app.drarilin.model

import com.amap.api.services.poisearch.PoiResult
import android.Manifest
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.weather.refresh.permission.PermissionManager
import app.gps.detail.SettingsHolder
import lib.base.util.LogUtils

@Keep
class CityInfo() : Parcelable {

    /**
     * The default is the IP type, so a CityInfo built with the no-arg constructor counts as an IP
     * city, and isGpsLocal also returns true for it.
     */
    private var mCityType = SettingsHolder.ipCityType()
    private var mIp_AdCode: String = ""
    private var mIp_CityName: String = ""

    private var mGpsLocation: LocationInfo? = null

    private var mLocalSearch: AdcodeList.Adcode? = null

    var isFixed: Boolean = false

    val adcode: String
        get() {
            // The order here is search entry, then GPS, then IP, which is the reverse of the first
            // two steps in district below.
            return mLocalSearch?.adcode ?: mGpsLocation?.adCode ?: mIp_AdCode
        }

    val district: String
        get() {
            // GPS district first. Otherwise it uses the search entry's most specific non-null
            // level, so an entry with a null district and a city of "X" gives "X". The IP name is
            // used last. A GPS location whose district is null also falls through to these later
            // steps.
            return mGpsLocation?.district ?: mLocalSearch?.let {
                return@let if (it.district != null) it.district
                else if (it.city != null) it.city
                else if (it.province != null) it.province else ""
            } ?: mIp_CityName
        }

    val districtInfo: String
        get() {
            // The parts are joined with " - " and empty parts are skipped, so province "P", city
            // null and district "D" give "P - D".
            return mGpsLocation?.let { gps ->
                return@let join(gps.province, gps.city, gps.district)
            } ?: mLocalSearch?.let { adcode ->
                return@let join(adcode.province, adcode.city, adcode.district)
            } ?: mIp_CityName
        }

    val searchInfo: String
        get() {
            // This is the same as districtInfo, except that GPS cities also add the street as a
            // fourth part.
            return mGpsLocation?.let { gps ->
                return@let join(gps.province, gps.city, gps.district, gps.street)
            } ?: mLocalSearch?.let { adcode ->
                return@let join(adcode.province, adcode.city, adcode.district)
            } ?: mIp_CityName
        }

    fun getLongitude(): Double {
        // A city built only from IP data has no coordinates, so both getters return 0.0 for it.
        return mLocalSearch?.lng ?: mGpsLocation?.longitude ?: 0.toDouble()
    }

    fun getLatitude(): Double {
        return mLocalSearch?.lat ?: mGpsLocation?.latitude ?: 0.toDouble()
    }

    val requestLName: String
        get() {
            // When a search entry is present, the full getId string is used as the name. Otherwise
            // it uses the GPS addr, then the IP city name.
            return mLocalSearch?.let { getId() } ?: mGpsLocation?.addr ?: mIp_CityName
        }

    /*获取主标题 */
    val homeWeatherTitle: String
        get() {
            return cityManagerList_CityTitle
        }

    /**
     * Null and empty values are dropped before joining, for example join("A", null, "", "B") gives
     * "A - B".
     */
    private fun join(vararg array: String?): String {
        return array
            .filter { !it.isNullOrEmpty() }
            .filterNotNull()
            .joinToString(" - ") { it }
    }


    /**
     * Works the same as join but with no separator, so ("A", "B") gives "AB".
     * cityManagerList_CityTitle measures this result against its 12-character limit.
     */
    private fun join_ns(vararg array: String?): String {
        return array
            .filter { !it.isNullOrEmpty() }
            .filterNotNull()
            .joinToString("") { it }
    }

    /**
     * Only the IP fallback fields change here. mCityType and the GPS and search sources are left
     * as they are.
     */
    fun setIpDetail(location: WeatherForecast.Location) {
        mIp_AdCode = location.adcode
        mIp_CityName = location.city
    }

    /**
     * 根据同一ID判断
     */
    override fun equals(other: Any?): Boolean {
        // Two cities are equal when their getId strings match, so separate instances with the same
        // location fields count as the same city.
        return if (other == null) false else {
            when (other) {
                is CityInfo -> getId() == other.getId()
                else -> false
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel constructor reads the fields back in exactly this order, so any change here
        // must be made there too.
        parcel.writeParcelable(mGpsLocation, flags)
        parcel.writeParcelable(mLocalSearch, flags)
        parcel.writeInt(mCityType)
        parcel.writeByte(if (isFixed) 1 else 0)
        parcel.writeString(mIp_AdCode)
        parcel.writeString(mIp_CityName)
    }

    fun isGpsLocal(): Boolean {
        // Both GPS and IP cities count as the device's own location. CityListStore uses this to
        // keep only one such entry and to keep it at the top of the list.
        return mCityType == SettingsHolder.gpsCityType() || mCityType == SettingsHolder.ipCityType()
    }

    fun isIpCity(): Boolean {
        return mCityType == SettingsHolder.ipCityType()
    }

    /**
     * The GPS icon needs a GPS-type city and both the fine and coarse location permissions to be
     * granted.
     */
    val isShowGpsIco: Boolean get() {
        return mCityType == SettingsHolder.gpsCityType()
                && PermissionManager.hasAllPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The POI result is only logged. No location fields are set, so every property falls back to
     * the IP values.
     */
    constructor(pois: PoiResult) : this() {
        LogUtils.log("搜索点数据:" + JsonUtil.gson.toJson(pois))
        mCityType = SettingsHolder.searchCityType()
    }

    /**
     * 城市详情，同搜索信息
     */
    val cityManagerList_CityDetail: String
        get() {
            return searchInfo
        }

    /**
     * 城市管理列表标题
     */
    val cityManagerList_CityTitle: String
        get() {
            // The IP name is the default. With GPS, "district+street" is replaced by the street
            // alone once it reaches 12 characters. With a search entry, the text shortens step by
            // step from province+city+district to city+district, then to district.
            var result = mIp_CityName
            mGpsLocation?.let {
                result = join_ns(it.district, it.street)
                if (result.length >= 12) result = join_ns(it.street)
            } ?: mLocalSearch?.let {
                result = join_ns(it.province, it.city, it.district)
                if (result.length >= 12) result = join_ns(it.city, it.district)
                if (result.length >= 12) result = join_ns(it.district)
            }
            // 自动递补 12个字符数 递补 区县,地市+区县,街道+区县
            return result
        }

    fun toIdMsg(): String {
        // Gives the title followed by the coordinates, for example "Name(0.0,0.0)" for an IP-only
        // city.
        return "$homeWeatherTitle(${getLongitude()},${getLatitude()})"
    }

    /**
     * 由位置字段拼接的ID
     */
    fun getId(): String {
        // GPS ids end with latitude then longitude, while search ids end with longitude then
        // latitude. A city with only IP data gets an empty id.
        return mGpsLocation?.let { gps ->
            return@let join(
                gps.province,
                gps.city,
                gps.district,
                gps.street,
                gps.adCode,
                gps.latitude.toString(),
                gps.longitude.toString()
            )
        } ?: mLocalSearch?.let { poi ->
            return@let join(
                poi.province,
                poi.city,
                poi.district,
                poi.adcode,
                poi.lng.toString(),
                poi.lat.toString()
            )
        } ?: ""
    }

    override fun toString(): String {
        return homeWeatherTitle
    }

    companion object CREATOR : Parcelable.Creator<CityInfo> {
        override fun createFromParcel(parcel: Parcel): CityInfo {
            return CityInfo(parcel)
        }

        override fun newArray(size: Int): Array<CityInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them: both sources first, then type, the
     * fixed flag, the IP adcode and the IP name.
     */
    constructor(parcel: Parcel) : this() {
        mGpsLocation = parcel.readParcelable<LocationInfo>(
            LocationInfo::class.java.classLoader
        )
        mLocalSearch = parcel.readParcelable<AdcodeList.Adcode>(
            AdcodeList.Adcode::class.java.classLoader
        )
        mCityType = parcel.readInt()
        isFixed = parcel.readByte() != 0.toByte()
        mIp_AdCode = parcel.readString().toString()
        mIp_CityName = parcel.readString().toString()
    }

    /**
     * Stores the GPS location and marks the city as the GPS type.
     */
    constructor(gpsLocation: LocationInfo) : this() {
        mGpsLocation = gpsLocation
        mCityType = SettingsHolder.gpsCityType()
    }

    /**
     * Stores the search entry and marks the city as the search type.
     */
    constructor(adcode: AdcodeList.Adcode) : this() {
        mLocalSearch = adcode
        mCityType = SettingsHolder.searchCityType()
    }

}
