/*
 * Declares four ways to request location detail; each takes a GpsDetailListener to receive the
 * result and an optional Lifecycle that defaults to null.
 */
package app.gps.detail

import androidx.lifecycle.Lifecycle

interface GpsDetailObserver {

    fun requestGpsDetailOfDeviceSensors(listener: GpsDetailListener, lifecycle: Lifecycle? = null)

    fun requestGpsDetailOfBatterySaving(listener: GpsDetailListener, lifecycle: Lifecycle? = null)

    fun getGpsDetail(listener: GpsDetailListener, lifecycle: Lifecycle? = null)

    fun requestGpsDetail(listener: GpsDetailListener, lifecycle: Lifecycle? = null)
}
