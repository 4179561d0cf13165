/*
 * Runs a lifecycle-bound location lookup and moves one tip dialog through its states. The dialog
 * is set up when the task is constructed, shown when the task starts, and rewritten in place on
 * success or failure. execute asks the locator for a GPS detail, turns it into a CityInfo, and
 * marks the task complete or failed. The onLocated handler set through withOnLocated runs only
 * when the user taps the use button after a success.
 */
package app.drarilin.model

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import app.gps.detail.GpsDetailListener
import app.gps.detail.GpsDetailObserver
import app.task.chain.TaskCompletionListener as TaskCallback

class LocationTask(val activity: BaseActivity<ViewDataBinding>, lifecycle: Lifecycle?)
    : LifecycleTask(lifecycle) {

    var onLocated: ((CityInfo) -> Unit)? = null
    var locator: GpsDetailObserver? = WeatherManager.instanceLazy.locationService

    /**
     * Although this is lazy, the init block reads it, so the dialog is always built during
     * construction.
     */
    val mDialog: TipsDialog by lazy {
        TipsDialog(activity).apply {
            setLogo(com.third.party.tts.R.drawable.ic_dialog_logo_1)
        }
    }

    init {
        mDialog.setTitle("正在定位")
        mDialog.setMessage("请稍后，正在确定当前位置")
        // Cancelling while the lookup is in progress stops the task first, then closes the dialog.
        mDialog.setButton(com.third.party.tts.R.string.text_cancel) {
            cancel()
            mDialog.dismiss()
        }

        //任务和弹出框关联
        addCallback(
                object : TaskCallback {
                    override fun onStart() {
                        mDialog.show()
                    }
                }
        )
    }

    fun withOnLocated(onLocated: ((CityInfo) -> Unit)): LocationTask {
        this.onLocated = onLocated
        return this
    }

    override fun execute() {
        locator?.getGpsDetail(
                object : GpsDetailListener {
                    override fun onDetail(detail: LocationInfo) {
                        mDialog.setCancelable(true)
                        // The task completes as soon as a location arrives, before the user
                        // confirms it.
                        complete()
                        val city = CityInfo(detail)
                        mDialog.setTitle("定位成功")
                        mDialog.setMessage("当前位置:${city.cityManagerList_CityDetail}")
                        // The city captured here is the one passed to onLocated. Dismissing the
                        // dialog any other way never calls the handler.
                        mDialog.setTextButton("使用") { view ->
                            mDialog.dismiss()
                            this@LocationTask.onLocated?.invoke(city)
                        }
                    }

                    override fun onError(error: LocationErrorCode) {
                        mDialog.setCancelable(true)
                        mDialog.setTitle("定位失败")
                        mDialog.setMessage(error.msg)
                        mDialog.setButton(com.third.party.tts.R.string.text_ok) { view ->
                            mDialog.dismiss()
                        }
                        // The dialog shows the locator's own error message. The task, however,
                        // fails with a fixed exception message.
                        fail(IllegalStateException(
                                "获取位置信息失败，请稍后重试"
                        ))
                    }
                },
                lifecycle()
        )
    }
}
