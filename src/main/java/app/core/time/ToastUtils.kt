/*
 * Shows short messages in three ways: a Snackbar over an activity's content, a system Toast on the
 * application context, and an inline toast layout inside a given ViewGroup. The first two log the
 * message and post to the UI thread. The inline one changes views directly, so it runs on the
 * caller's thread.
 */
package app.core.time

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.main.model.R
import com.google.android.material.snackbar.Snackbar
import lib.base.util.LogUtils
import lib.base.util.AppUtils
import lib.utils.ThreadUtils

object ToastUtils {
    fun hideToast(activity: View) {
        val view = activity.findViewById<View>(R.id.layout_contentview_toast)
        view?.visibility = View.GONE
    }
    fun showSnackbar(activity: Activity, msg:String?){
        LogUtils.i("Snackbar:"+msg)
        ThreadUtils.runOnUiThread(object :Runnable{
            override fun run() {
                // A null message becomes empty Snackbar text.
                Snackbar.make(activity.findViewById(android.R.id.content),msg ?: "",
                    Snackbar.LENGTH_SHORT).show()

            }

        })
    }

    fun showToast(msg:String?){
        LogUtils.iTag("Toast",msg?:"Null String")
        ThreadUtils.runOnUiThread(object :Runnable{
            override fun run() {
                Toast.makeText(AppUtils.getApp(),msg, Toast.LENGTH_SHORT).show()

            }

        })
    }

    fun showToastInContent(view: ViewGroup, msg: String) {

        LogUtils.i("Toast 2 ContentView:"+msg)
        // An empty message hides an existing inline toast instead of showing a blank one.
        if (msg.isEmpty()) {
            hideToast(view)
            return
        }

        var toastView = view.findViewById<View>(R.id.layout_contentview_toast)
        // The layout is inflated and attached only on first use; later calls find and reuse the
        // same view.
        if (toastView == null) {
            LayoutInflater.from(view.context).inflate(R.layout.view_contentview_toast, view, true)
            // 持有 TextView 的 rootview
            toastView = view.findViewById(R.id.layout_contentview_toast)
        }
        val textView = toastView.findViewById<TextView>(R.id.view_ActivityToastTips)
        textView.text = msg
    }

}
