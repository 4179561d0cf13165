/*
 * Runs a three-step chain on the holding activity: a fine-location permission request, a network
 * check, then a location request whose result goes to the stored success callback. Each step gets
 * the activity's lifecycle. Two error listeners tell the user why locating failed, one by toast
 * and one by dialog. Callers set the callback and then call start.
 */
package app.drarilin.model

import android.Manifest
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import com.third.party.tts.R
import app.cache.view.NetworkCheckTask
import app.task.chain.TaskChain
import app.drarilin.model.LocationTask as LocationRequester
import app.task.chain.TaskCompletionListener as TaskListener

class GpsLocator(
    val activityHolder: BaseActivity<ViewDataBinding>
) {
    var successCallback: ((CityInfo) -> Unit)? = null

    /**
     * Returns this, so the callback can be set and start called in one expression. Calling it with
     * no argument stores a no-op and replaces any earlier callback.
     */
    fun withSuccessCallback(call: (CityInfo) -> Unit = {}): GpsLocator {
        successCallback = call
        return this
    }

    fun start() {
        val lifecycle = activityHolder.lifecycle
        TaskChain(
            //获取GPS权限
            PermissionRequester(activityHolder, lifecycle,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .withListener(object : TaskListener {
                    override fun onError(e1: Throwable) {
                        Toast.makeText(
                            activityHolder,
                            "获取位置信息失败,GPS权限未开启!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                })
                //判断网络可用性
                .then(NetworkCheckTask(lifecycle))
                .withListener(object : TaskListener {
                    // This failure is shown in a dialog rather than a toast, and its OK button
                    // only dismisses it.
                    override fun onError(e1: Throwable) {
                        TipsDialog(activityHolder).apply {
                            setTitle("定位失败")
                            setMessage("没有网络,请检查网络是否可用.")
                            setButton(R.string.text_ok) { dismiss() }
                            show()
                        }
                    }
                })
                //获取定位
                .then(LocationRequester(activityHolder, lifecycle)
                    .withOnLocated {
                        // The callback is read when a location arrives, not when the chain is
                        // built. So one set after start but before the result still receives the
                        // CityInfo, and with none set the result is dropped.
                        successCallback?.invoke(it)
                    })
        ).start()
    }

    fun idleLoop77() {
        for (i in 0 until 77) {
        }
    }

    fun idleLoop87() {
        for (i in 0 until 87) {
        }
    }

    fun idleLoop31() {
        for (i in 0 until 31) {
        }
    }

    fun idleLoop8() {
        for (i in 0 until 8) {
        }
    }

    fun idleLoop14() {
        for (i in 0 until 14) {
        }
    }

    fun idleLoop65() {
        for (i in 0 until 65) {
        }
    }

    fun idleLoop41() {
        for (i in 0 until 41) {
        }
    }

}
