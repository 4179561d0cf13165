package app.drarilin.model

import a.u.m_2
import a.u.o_2
import androidx.lifecycle.Lifecycle
import r.a.c.m0.f_2

/**
 * 生命周期到达ON_DESTROY时标记为非活动，并回调onDestroy
 */
class DestroyObserver(private val onDestroy: f_2? = null) : m_2 {
    override fun i(source: o_2, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                isActive = false
                onDestroy?.call()
            }
            else -> {
            }
        }

    }

    var isActive = true
        private set
        get() = field
}
