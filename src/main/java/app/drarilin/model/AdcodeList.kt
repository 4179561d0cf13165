/*
 * Models a list of places keyed by adcode, where each Adcode can be sent through an Android Parcel
 * and matched against a search string. The parcel constructor and writeToParcel must keep the same
 * field order, and CREATOR rebuilds entries through that constructor.
 */
package app.drarilin.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class AdcodeList {

    data class Adcode(
        var adcode: String,
        var city: String?,
        var district: String?,
        var formatted_address: String?,
        var lat: Double,
        var lng: Double,
        var province: String?
    ) : Parcelable {
        /**
         * Reads fields in exactly the order writeToParcel writes them; the !! means a parcel
         * holding a null adcode throws here.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()
        )

        /**
         * Substring match over the four text fields only, with adcode, lat and lng never searched;
         * a null field counts as no match, and an empty params matches whenever any of the four is
         * non-null.
         */
        fun like(params: String): Boolean {
            return (city?.contains(params) ?: false)
                    || (district?.contains(params) ?: false)
                    || (formatted_address?.contains(params) ?: false)
                    || (province?.contains(params) ?: false)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(adcode)
            parcel.writeString(city)
            parcel.writeString(district)
            parcel.writeString(formatted_address)
            parcel.writeDouble(lat)
            parcel.writeDouble(lng)
            parcel.writeString(province)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Adcode> {
            override fun createFromParcel(parcel: Parcel): Adcode {
                return Adcode(parcel)
            }

            override fun newArray(size: Int): Array<Adcode?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Starts as an empty list, never null.
     */
    var adcode: ArrayList<Adcode> = ArrayList()
}
