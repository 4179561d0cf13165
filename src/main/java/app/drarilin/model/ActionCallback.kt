/*
 * Adapts GPS detail events to two optional actions. Either action may be null, and that event then
 * does nothing.
 */
package app.drarilin.model

import app.gps.detail.GpsDetailListener
import lib.utils.function.Action as PlainAction
import lib.common.utils.callback.Action1 as ValueAction

class ActionCallback(private val detailAction: ValueAction<LocationInfo>?, private val errorAction: PlainAction?) :
    GpsDetailListener {
    override fun onDetail(locationInfo: LocationInfo) {
        detailAction?.call(locationInfo)
    }

    override fun onError(locationError: LocationErrorCode) {
        // The error code is dropped, because the plain action takes no argument.
        errorAction?.call()
    }
}
