package app.drarilin.model

import app.gps.detail.GpsDetailListener
import common.base.util.action.PlainAction
import common.base.util.action.ValueAction

class ActionCallback(private val detailAction: ValueAction?, private val errorAction: PlainAction?) :
    GpsDetailListener {
    override fun onDetail(locationInfo: LocationInfo) {
        detailAction?.call(locationInfo)
    }

    override fun onError(locationError: LocationErrorCode) {
        errorAction?.call()
    }
}
