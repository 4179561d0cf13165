/*
 * Holds a request's params and load mode and fans each event out to the registered
 * RequestCallbacks. Callers chain addListener and setTimeMillis, and each notify method then calls
 * the matching callback on every listener in the order they were added. A single cancelled flag,
 * set by cancel or by the lifecycle reaching ON_DESTROY, silences all later notifications. It is
 * never reset, so a cancelled request stays silent for good. Callbacks that a listener leaves null
 * are skipped.
 */
package app.drarilin.model

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.data.subscribe.RequestCallbacks
import lib.base.util.LogUtils

class WeatherRequest<P, T>(
    val params: P? = null,
    var lifecycle: Lifecycle? = null,
    loadModel: LoadMode = LoadMode.ONLINE_ONLY
) {

    /**
     * Copies the loadModel constructor argument, which defaults to ONLINE_ONLY.
     */
    val loadMode: LoadMode = loadModel
    /**
     * Created on first use, and the order in which listeners are added is the order their
     * callbacks fire.
     */
    private val listeners by lazy { ArrayList<RequestCallbacks<T>>() }
    private var cancelled = false
    /**
     * Set through setTimeMillis, and this class only stores it.
     */
    var timeMillis: Long = 0

    init {

        // stop notifying listeners once the lifecycle is destroyed
        lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Only ON_DESTROY cancels the request, and every other lifecycle event leaves it
                // untouched.
                if (event === Lifecycle.Event.ON_DESTROY) {
                    cancelled = true
                    lifecycle = null
                }
            }
        })
    }

    fun runIdle() {
        stepIdle()
        for (i in 0 until 84) {}
    }

    /**
     * Appends without checking for duplicates, so the same callbacks added twice fire twice.
     * Returns this so calls can be chained.
     */
    fun addListener(listener: RequestCallbacks<T>): WeatherRequest<P, T> {
        listeners.add(listener)
        return this
    }

    fun cancel() {
        cancelled = true
    }

    fun notifyData(data: T) {
        if (cancelled) return
        for (listener in listeners) {
            // if somewhere user cancelled this request when executing
            // these callbacks, we immediately stop to execute callbacks
            if (cancelled) return
            // Delivers through onCached, unlike notifyNext, which uses onSucceed for the same data
            // type.
            listener.onCached?.invoke(data)
        }
    }

    fun notifyCancel() {
        if (cancelled) return
        for (listener in listeners) {
            if (cancelled) return
            // Cancellation reaches listeners through onComplete, the same slot notifyComplete
            // uses, so a listener cannot tell the two apart.
            listener.onComplete?.invoke()
        }
    }

    fun notifyError(t: Throwable) {
        // Logging comes before the cancel check, so errors are logged even after the request has
        // been cancelled.
        LogUtils.logThrowable(t)
        if (cancelled) return
        for (listener in listeners) {
            if (cancelled) return
            listener.onError?.invoke(t)
        }
    }

    fun notifyStart() {
        if (cancelled) return
        for (listener in listeners) {
            if (cancelled) return
            listener.onStart?.invoke()
        }
    }

    fun notifyComplete() {
        if (cancelled) return
        for (listener in listeners) {
            if (cancelled) return
            listener.onComplete?.invoke()
        }
    }

    fun notifyNext(data: T) {
        if (cancelled) return
        for (listener in listeners) {
            if (cancelled) return
            listener.onSucceed?.invoke(data)
        }
    }

    /**
     * Returns this so the setter can be chained with addListener.
     */
    fun setTimeMillis(timeMillis: Long): WeatherRequest<P, T> {
        this.timeMillis = timeMillis
        return this
    }

    fun waitIdle() {
        for (i in 0 until 33) {}
    }

    fun holdIdle() {
        for (i in 0 until 53) {}
    }

    fun stepIdle() {
        for (i in 0 until 24) {}
    }
}
