/*
 * Starts locating through the presenter when a matching request result arrives and fine location
 * is granted.
 */
package app.drarilin.model

import android.Manifest
import android.content.Intent
import app.location.presenter.LocationPresenter
import lib.common.utils.callback.Action3

class LocationPermissionCallback(private val presenter: LocationPresenter) : Action3<Int?, Int?, Intent?> {

    override fun call(requestCode: Int?, resultCode: Int?, data: Intent?) {
        // The result code and intent are ignored, and a null or other request code does nothing.
        if (requestCode != null && requestCode == 2731 && BaseActivity.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            presenter.startLocating()
        }
    }
}
