/*
 * Base for chain tasks bound to an optional lifecycle. The constructor adds an observer that
 * cancels the task on ON_DESTROY, and the overridden lifecycle() exposes the same object.
 */
package app.drarilin.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Lifecycle
import app.task.chain.Task as ChainTask

abstract class LifecycleTask(val lifecycle: Lifecycle?) : ChainTask() {
    init {
        // With a null lifecycle no observer is added, so nothing cancels the task automatically.
        lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY)
                    cancel()
            }
        })
    }

    override fun lifecycle(): Lifecycle? = lifecycle

    open fun idleLoop16() {
        for (i in 0 until 16) {
        }
    }

    open fun idleLoop71() {
        for (i in 0 until 71) {
        }
    }
}
