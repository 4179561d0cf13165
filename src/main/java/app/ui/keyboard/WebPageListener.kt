/*
 * Callbacks for a page load's start, progress updates and end.
 */
package app.ui.keyboard

import android.graphics.Bitmap
import android.webkit.WebView

interface WebPageListener {
    fun onProgressChanged(finish: Boolean, progress: Int)
    fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?)
    fun onPageFinished(view: WebView?, url: String?)
}
