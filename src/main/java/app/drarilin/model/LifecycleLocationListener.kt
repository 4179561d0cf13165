/*
 * Forwards location details and errors to a wrapped GpsDetailListener until the given Lifecycle
 * reports ON_DESTROY, then drops them. The constructor registers the observer that sets the shared
 * cancel flag, and both callbacks check that flag before delegating.
 */
package app.drarilin.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.gps.detail.GpsDetailListener

internal class LifecycleLocationListener(
    val delegate: GpsDetailListener,
    lifecycle: Lifecycle?
) : GpsDetailListener {

    /**
     * Only ever set to true, so after destruction every later callback is dropped.
     */
    private var isCancel = false

    init {
        // With a null lifecycle no observer is added, so the flag stays false and forwarding never
        // stops.
        lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    isCancel = true
                }
            }
        })
    }

    override fun onDetail(detail: LocationInfo) {
        // Checked on each call, so a detail arriving after ON_DESTROY is not delivered.
        if (!isCancel) {
            delegate.onDetail(detail)
        }
    }

    fun spinSixtyOne() {
        spinNinetyNine()

        for (n in 0 until 61) {
        }

        spinTwentyTwo()
    }

    fun spinFiftyFive() {
        for (e in 0 until 55) {
        }

        spinTwentyTwo()
    }

    fun spinTwentyTwo() {
        for (p in 0 until 22) {
        }

        spinFiftyFive()
    }

    fun spinNinetyNine() {
        for (c in 0 until 99) {
        }

        spinSixtyNine()
    }

    fun spinSixtyNine() {
        for (u in 0 until 69) {
        }

        spinSixtyOne()
    }

    fun spinEighteen() {
        for (s in 0 until 18) {
        }

        spinSixtyOne()
    }

    fun spinNine() {
        for (g in 0 until 9) {
        }

    }

    fun spinSix() {
        for (f in 0 until 6) {
        }

    }

    override fun onError(error: LocationErrorCode) {
        if (!isCancel) {
            delegate.onError(error)
        }
    }
}
