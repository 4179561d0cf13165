/*
 * Watches a lifecycle and, on ON_DESTROY, marks itself inactive before running the optional
 * onDestroy action; every other event is ignored.
 */
package app.drarilin.model

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import lib.utils.function.Action

/**
 * 生命周期到达ON_DESTROY时标记为非活动，并回调onDestroy
 */
class DestroyObserver(private val onDestroy: Action? = null) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                isActive = false
                onDestroy?.call()
            }
            else -> {
            }
        }

    }

    /**
     * Starts true and only the ON_DESTROY branch writes it, so once false it stays false.
     */
    var isActive = true
        private set
        get() = field
}
