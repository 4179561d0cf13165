/*
 * Forwards each click on its view to the presenter's location check-and-request step.
 */
package app.drarilin.model

import android.view.View
import app.location.presenter.LocationPresenter

class ActionClickListener(private val presenter: LocationPresenter) : View.OnClickListener {

    override fun onClick(view: View) {
        presenter.checkAndRequestLocation()
    }
}
