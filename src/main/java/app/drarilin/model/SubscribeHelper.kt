/*
 * Builds a fresh RequestCallbacks bundle on each call. getLogSubscribe logs every request event
 * under a tag and turns succeeded and cached results into JSON with Gson. getWaitDialog ties a
 * LoadingDialog to the start and completion of a request.
 */
package app.drarilin.model

import android.content.Context
import app.data.subscribe.RequestCallbacks
import app.widget.LoadingDialog
import lib.base.util.LogUtils

//订阅管理

object SubscribeHelper {
    /**
     * Each log line is the tag followed by the event name, and errors also get their stack trace
     * printed.
     */
    fun <T> getLogSubscribe(tag: String = "DataSubscribe"): RequestCallbacks<T> =
        RequestCallbacks(
            onStart = { LogUtils.log(tag, " -> onStart()") },
            onError = { LogUtils.log(tag, " -> onError(${it.message})"); it.printStackTrace() },
            onSucceed = { LogUtils.log(tag, " -> onSucceed(${JsonUtil.getGson().toJson(it)})") },
            onComplete = { LogUtils.log(tag, " -> onComplete()") },
            onCached = { LogUtils.log(tag, " -> onCached(${JsonUtil.getGson().toJson(it)})") }
        )

    fun spin48Times() {
        for (i in 0 until 48) {}
        spin89Times()
    }

    fun spin19Times() {
        for (i in 0 until 19) {}
        spin15Times()
    }

    fun spin39Times() {
        for (i in 0 until 39) {}
        spin48Times()
    }

    fun spin36Times() {
        spin39Times()
        for (i in 0 until 36) {}
    }

    fun spin40Times() {
        for (i in 0 until 40) {}
        spin20Times()
    }

    fun <T> getWaitDialog(context: Context): RequestCallbacks<T> {
        // The dialog is only created once the request actually starts
        val waitDialog by lazy { LoadingDialog(context) }
        // Error and success are left null, so the dialog reacts only to start and completion; if
        // completion fires without a start, the lazy dialog is created just to be dismissed.
        return RequestCallbacks(
            onStart = { waitDialog.show() },
            onError = null,
            onSucceed = null,
            onComplete = { waitDialog.dismiss() }
        )
    }

    fun spin96Times() {
        for (i in 0 until 96) {}
    }

    fun spin20Times() {
        for (i in 0 until 20) {}
    }

    fun spin89Times() {
        for (i in 0 until 89) {}
    }

    fun spin15Times() {
        for (i in 0 until 15) {}
    }
}
