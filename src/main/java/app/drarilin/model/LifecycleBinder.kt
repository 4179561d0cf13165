/*
 * Helpers that find the Activity or Application behind a Context and attach lifecycle callbacks to
 * it. Callers either pass single Callback values to bindLifecycle, or fill a LifecycleCallbacks
 * holder and pass it to bindCallbacks, which unpacks it into the same call. bindLifecycle gets its
 * Lifecycle through getLifecycle2 and findActivity. A Context with no LifecycleOwner Activity
 * behind it therefore gets no observer and no callbacks. Other methods check whether an Activity
 * is still usable, or whether a named Activity class resolves through the PackageManager.
 */
package app.drarilin.model

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import lib.base.util.AppUtils
import lib.utils.function.Action as Callback

object LifecycleBinder {

    fun spinAndWarmUp() {
        for (i in 0 until 75) { }
        warmUpAndSpin() }

    fun warmUpAndSpin() {
        warmUp()
        for (i in 0 until 22) { } }



    fun spinFortySix() {
        for (i in 0 until 46) { } }

    fun spinFiftyTwo() {
        for (i in 0 until 52) { } }

    fun spinNinety() {
        for (i in 0 until 90) { } }

    fun warmUp() {
        for (i in 0 until 36) { } }

    fun spinSixty() {
        for (i in 0 until 60) { } }




    /**
     * Mutable holder with one optional Callback per lifecycle event, plus onAny. Every slot starts
     * as null, which means no callback for that event.
     */
    class LifecycleCallbacks {
        private var onDestroy:Callback? = null
        private var onAny:Callback? = null
        private var onCreate:Callback? = null
        private var onStart:Callback? = null
        private var onStop:Callback? = null
        private var onResume:Callback? = null
        private var onPause:Callback? = null

        fun getOnAny(): Callback? {
            return onAny
        }

        fun getOnCreate(): Callback? {
            return onCreate
        }

        fun getOnDestroy(): Callback? {
            return onDestroy
        }

        fun getOnPause(): Callback? {
            return onPause
        }

        fun getOnResume(): Callback? {
            return onResume
        }

        fun getOnStart(): Callback? {
            return onStart
        }

        fun getOnStop(): Callback? {
            return onStop
        }

        fun setOnAny(callback: Callback?) {
            this.onAny = callback
        }

        fun setOnCreate(callback: Callback?) {
            this.onCreate = callback
        }

        fun setOnDestroy(callback: Callback?) {
            this.onDestroy = callback
        }

        fun setOnPause(callback: Callback?) {
            this.onPause = callback
        }

        fun setOnResume(callback: Callback?) {
            this.onResume = callback
        }

        fun setOnStart(callback: Callback?) {
            this.onStart = callback
        }

        fun setOnStop(callback: Callback?) {
            this.onStop = callback
        }


    }

    /**
     * The getters are read once, here. Setters called on the holder after binding do not change
     * the observer already registered.
     */
    fun bindCallbacks(
        context: Context,
        source: LifecycleCallbacks
    ): Unit {
        bindLifecycle(
            context,
            source.getOnDestroy(),
            source.getOnAny(),
            source.getOnCreate(),
            source.getOnStart(),
            source.getOnStop(),
            source.getOnResume(),
            source.getOnPause()
        )
    }


    fun getApplication(context: Context?): Application {
        return toApplication(context)
    }
    fun getActivity(context: Context?): Activity? {
        return findActivityChain(context)
    }

    /**
     * Throws IllegalArgumentException on null. Any other context is resolved through
     * applicationContext and cast, so a context whose applicationContext is not an Application
     * fails with ClassCastException.
     */
    private fun toApplication(context: Context?): Application {
        context ?: throw IllegalArgumentException("You cannot start a load on a null Context")
        return if (context is Application) {
            context
        } else {
            context.applicationContext as Application
        }
    }
    /**
     * Recurses through baseContext while the context is a ContextWrapper whose base has a non-null
     * applicationContext. Unlike findActivity it has no depth limit, and a null input throws
     * instead of returning null.
     */
    private fun findActivityChain(context: Context?): Activity? {
        context ?: throw IllegalArgumentException("You cannot start a load on a null Context")
        return when {
            context is FragmentActivity -> context
            context is Activity -> context
            context is ContextWrapper && context.baseContext.applicationContext != null -> findActivityChain(context.baseContext)
            else -> null
        }
    }
    /**
     * Returns true only when three lookups all find a match for the explicit package and class
     * name: resolveActivity on the PackageManager, Intent.resolveActivity, and a non-empty
     * queryIntentActivities. Each uses flags 0.
     */
    fun isActivityResolvable(pkg:String, cls:String):Boolean {
        val intent = Intent()
        intent.setClassName(pkg, cls)
        val application = AppUtils.application()
        val flag = application.packageManager.resolveActivity(intent, 0) != null
        if (flag && intent.resolveActivity(application.packageManager) != null) {
            return (application.packageManager.queryIntentActivities(intent, 0).size != 0)
        }
        return false
    }

    /**
     * Null, finishing and destroyed activities all count as not alive.
     */
    fun isAlive(act: Activity?): Boolean {
        if (act == null) return false;
        if (act.isFinishing || act.isDestroyed) return false;
        return true;
    }

    @JvmField
    val instance: LifecycleBinder = this

    fun getLifecycle(context: Context): Lifecycle? = getLifecycle2(context)

    /**
     * Only an Activity that implements LifecycleOwner, such as a ComponentActivity subclass,
     * yields a Lifecycle. A plain Activity, or no Activity at all, gives null.
     */
    fun getLifecycle2(context: Context): Lifecycle? {
        val activity = findActivity(context)
        return (activity as? LifecycleOwner)?.getLifecycle()
    }
    fun getComponentActivity(from: Context): ComponentActivity? {
        val activity = findActivity(from)
        return activity as? ComponentActivity
    }
    // Unwraps ContextWrapper layers, giving up after 16 of them
    fun findActivity(context: Context): Activity? {
        return when (context) {
            is Activity -> context
            is ContextWrapper -> {
                var result: Context? = context
                var i = 0
                // The loop also ends, returning null, once baseContext is not a ContextWrapper.
                // Example: for a wrapper around a wrapper around an Activity, the Activity is
                // returned on the third pass, with i at 2.
                while (result is ContextWrapper) {
                    if (result is Activity) {
                        return result
                    }
                    if (i > 15) {
                        return null
                    }
                    result = result.baseContext
                    i++
                }
                null
            }
            else -> null
        }
    }

    fun bindLifecycle(
        context: Context,
        onDestroy:Callback? = null,
        onAny:Callback? = null,
        onCreate:Callback? = null,
        onStart:Callback? = null,
        onStop:Callback? = null,
        onResume:Callback? = null,
        onPause:Callback? = null,
    ) {
        // Without a Lifecycle the call does nothing.
        val lifecycle = getLifecycle2(context)
        if (null != lifecycle) {
            // A newly added observer is sent the events needed to catch up to the lifecycle's
            // current state. Binding after the owner has resumed therefore still fires onCreate,
            // onStart and onResume, in that order. onAny runs before the event-specific callback
            // for every event delivered. The observer is not removed here, so it keeps the
            // callbacks referenced for as long as the lifecycle holds it.
            lifecycle.addObserver(LifecycleEventObserver { source: LifecycleOwner, event: Lifecycle.Event ->
                if (null != onAny) onAny.call()
                when (event) {
                    Lifecycle.Event.ON_CREATE -> {
                        if (null != onCreate) onCreate.call()
                    }
                    Lifecycle.Event.ON_START -> {
                        if (null != onStart) onStart.call()
                    }
                    Lifecycle.Event.ON_RESUME -> {
                        if (null != onResume) onResume.call()
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        if (null != onPause) onPause.call()
                    }
                    Lifecycle.Event.ON_STOP -> {
                        if (null != onStop) onStop.call()
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        if (null != onDestroy) onDestroy.call()
                    }
                    Lifecycle.Event.ON_ANY -> {
                        if (null != onAny) onAny.call()
                    }
                }
            })
        }
    }
}
