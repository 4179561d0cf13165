/*
 * Completes a chain task once the activity's window is attached. execute polls off the main
 * thread, the observer registered at construction cancels on destroy, and completion is posted
 * back to the main thread.
 */
package app.drarilin.model

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import app.task.chain.Task as ChainTask
import lib.utils.ThreadUtils

/**
 * 等待 activity 窗口获得 windowToken 后继续执行任务
 */
class ActivityResumeTask(val activity: ComponentActivity) : ChainTask(), LifecycleObserver {

    init {
        // Registering in the constructor ties every instance to the activity's lifecycle, so
        // destroying the activity stops the polling loop.
        activity.lifecycle.addObserver(this)
    }

    fun idleLoop20Then23() {
        idleLoop20()
        for (i in 0 until 23) {
        }
    }

    fun idleLoop88Then39() {
        for (i in 0 until 88) {
        }
        idleLoop39()
    }

    fun idleLoop39Then85() {
        idleLoop39()
        for (i in 0 until 85) {
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        cancel()
    }

    override fun execute() {
        ThreadUtils.runInBackground(Runnable {
            // Each pass sleeps before checking, so completion comes at least 100 ms after execute
            // even if the token already exists. A null window counts as not yet attached.
            do {
                Thread.sleep(100)
                // A cancel from onDestroy ends the loop here without calling complete.
                if (isCanceled())
                    return@Runnable
            } while (activity.window?.decorView?.windowToken == null)
            ThreadUtils.runOnMainThread(Runnable {
                complete()
            })
        })
    }

    fun idleLoop39() {
        for (i in 0 until 39) {
        }
    }

    fun idleLoop85() {
        for (i in 0 until 85) {
        }
    }

    fun idleLoop20() {
        for (i in 0 until 20) {
        }
    }
}
