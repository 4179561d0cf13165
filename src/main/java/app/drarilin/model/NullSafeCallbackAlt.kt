/*
 * Wraps a listener that may be null and forwards both detail and error events to it. Both events
 * are dropped while the listener is null.
 */
package app.drarilin.model

import app.gps.detail.GpsDetailListener

class NullSafeCallbackAlt(private val listener: GpsDetailListener?) : GpsDetailListener {
    override fun onDetail(locationInfo: LocationInfo) {
        listener?.onDetail(locationInfo)
    }

    override fun onError(locationError: LocationErrorCode) {
        listener?.onError(locationError)
    }
}
