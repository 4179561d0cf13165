/*
 * Holds one located address with its coordinates and region codes, and makes it Parcelable so it
 * can be passed between Android components. writeToParcel writes two doubles and then eleven
 * strings, and the Parcel constructor reads them back in that same order, so the two lists must
 * stay aligned field by field.
 */
package app.drarilin.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.util.joinWith

@Keep
data class LocationInfo(
        val latitude: Double,
        val longitude: Double,
        val coorType: String,
        val country: String,
        val province: String,
        val city: String,
        val district: String,
        val town: String,
        val street: String,
        val addr: String,
        val countryCode: String,
        val cityCode: String,
        val adCode: String
) : Parcelable {

    /** 行政区划代码，同 adCode（WeatherViewModel 按城市的叫法读取） */
    fun getAdcode(): String = adCode

    /** 请求天气时带的位置名：定位地址 */
    fun getRequestLName(): String = addr

    /**
     * Reads fields in writeToParcel order; a null string in the parcel throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
    )

    /**
     * Joins the address parts, then appends the city code and coordinates, e.g. latitude 39.9 and
     * longitude 116.4 end the text with "-> 39.9,116.4".
     */
    override fun toString(): String = listOf(country, province, city, district, town, street, addr)
            .joinWith("") + "($cityCode) -> $latitude,$longitude"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(coorType)
        parcel.writeString(country)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(town)
        parcel.writeString(street)
        parcel.writeString(addr)
        parcel.writeString(countryCode)
        parcel.writeString(cityCode)
        parcel.writeString(adCode)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = LocationInfoCreator()
    }

    class LocationInfoCreator : Parcelable.Creator<LocationInfo> {
        override fun createFromParcel(parcel: Parcel): LocationInfo {
            return LocationInfo(parcel)
        }

        override fun newArray(size: Int): Array<LocationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
