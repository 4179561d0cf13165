/*
 * Shows a ProgressBar while a page loads, sets its value from each progress report, then hides it
 * on finish and runs the optional onEnd callback.
 */
package app.ui.keyboard

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import app.common.ViewUtils

class ProgressWebClient(
    var progressBar: ProgressBar, val onEnd: (() -> Unit)? = null
) : WebPageListener {

    override fun onProgressChanged(finish: Boolean, progress: Int) {
        progressBar.progress = progress
    }

    init {
        // Progress values are read as percentages, so 50 fills half the bar.
        progressBar.max = 100
    }
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        ViewUtils.setVisibility(progressBar, View.VISIBLE)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        ViewUtils.setVisibility(progressBar, View.GONE)
        onEnd?.invoke()
    }
}
