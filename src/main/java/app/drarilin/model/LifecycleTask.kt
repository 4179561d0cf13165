package app.drarilin.model

import arch.lifecycle.LifecycleSource
import arch.lifecycle.LifecycleStateObserver
import androidx.lifecycle.Lifecycle
import common.task.chain.ChainTask

abstract class LifecycleTask(val lifecycle: Lifecycle?) : ChainTask() {
    init {
        lifecycle?.addObserver(object : LifecycleStateObserver {
            override fun onStateChanged(source: LifecycleSource, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY)
                    cancel()
            }
        })
    }

    open fun idleLoop16() {
        for (i in 0 until 16) {
        }
    }

    open fun idleLoop71() {
        for (i in 0 until 71) {
        }
    }
}
