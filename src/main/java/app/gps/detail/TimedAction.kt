/*
 * Wraps an Action1 so that a LocationInfo result is passed on only while a DestroyObserver,
 * optionally tied to a Lifecycle, reports active.
 */
package app.gps.detail

import androidx.lifecycle.Lifecycle
import app.drarilin.model.DestroyObserver
import app.drarilin.model.LocationInfo
import lib.common.utils.callback.Action1

class TimedAction(
    val action: Action1<LocationInfo?>,
    val timeout: Long = 30000,
    lifecycle: Lifecycle? = null
) {

    private var lifecycleObserver: DestroyObserver?

    init {
        val observer = DestroyObserver()
        lifecycleObserver = observer
        // With no lifecycle the observer is never registered, so isActive keeps whatever
        // DestroyObserver starts with.
        lifecycle?.addObserver(observer)
    }

    fun deliver(detail: LocationInfo?) {
        val observer = lifecycleObserver
        if (observer == null || observer.isActive) {
            action.call(detail)
        }
    }
}
