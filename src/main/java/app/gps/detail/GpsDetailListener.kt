/*
 * Callback pair through which a location request reports either a LocationInfo or a
 * LocationErrorCode.
 */
package app.gps.detail

import app.drarilin.model.LocationErrorCode
import app.drarilin.model.LocationInfo

interface GpsDetailListener {

    fun onDetail(detail: LocationInfo)

    fun onError(error: LocationErrorCode)
}
