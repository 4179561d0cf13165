/*
 * Builds request callbacks whose onStart shows a LoadingDialog and whose onComplete dismisses it.
 * Each call creates its own dialog, tied to the given context.
 */
package app.drarilin.model

import android.content.Context
import app.data.subscribe.RequestCallbacks
import app.widget.LoadingDialog

/**
 * 请求进行中显示等待弹窗
 */
object LoadingListener {
    @JvmStatic
    fun <T> create(context: Context): RequestCallbacks<T> {
        val dialog = LoadingDialog(context)
        return RequestCallbacks(onStart = { dialog.show() }, onComplete = { dialog.dismiss() })
    }
}
