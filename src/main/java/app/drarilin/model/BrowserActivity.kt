/*
 * Shows a web page whose URL comes from the launching intent, with a title bar, a back button, a
 * close button and a progress bar wired to the web view before the page is loaded. Back presses,
 * from the system or the on-screen button, step back through the page history and close the
 * activity only when no history is left. View lookups go through private extension properties.
 */
package app.drarilin.model

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface

import androidx.databinding.ViewDataBinding

import app.ui.keyboard.KeyboardWatcher
import app.ui.keyboard.ProgressWebClient
import app.webview.ImageLongClickListener


import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils

/**
 * 一般用于WebView显示的通用页面
 */
class BrowserActivity : BaseActivity<ViewDataBinding>() {
    /**
     * Stays null when the intent has no extras or no "KEY_URL" entry, and loadUrl then receives
     * that null.
     */
    var url: String? = null

    /**
     * 网页可以后退时后退，否则关闭页面
     */
    private fun goBackOrFinish() = with(view_XWebView) {
        if (canGoBack()) goBack() else finish()
    }

    /**
     * 尝试读取Url
     */
    fun readUrlFromIntent() {
        intent.extras?.let {
            url = it.getString("KEY_URL")
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before any view_ property is read, because each one calls findViewById on
        // the current layout.
        setContentView(R.layout.appl_xaads)
        BarUtils.addMarginTopEqualStatusBarHeight(view_ActionBar)
        // This must run before loadUrl below, which reads url.
        readUrlFromIntent()
        view_Back.setOnClickListener { goBackOrFinish() }
        view_Finish.setOnClickListener { finish() }
        // The web view receives the activity's lifecycle events as an observer.
        lifecycle.addObserver(view_XWebView)
        view_XWebView.setOnWebPageTitleChangeListener {
            view_Title.text = it
        }
        view_XWebView.setOnWebPageLoadingListener(
                ProgressWebClient(
                        view_ProgressBar,
                        {
                            // The close button is made visible once there is history, since back
                            // then only steps back instead of closing.
                            if (view_XWebView.canGoBack()) view_Finish.visibility = View.VISIBLE
                        }
                )
        )
        view_XWebView.setOnLongClickListener(ImageLongClickListener(view_XWebView))
        // Page scripts reach this bridge as the global "hmJs", and only its @JavascriptInterface
        // methods are callable.
        view_XWebView.addJavascriptInterface(JsBridge(), "hmJs")
        view_XWebView.loadUrl(url)
        KeyboardWatcher.attach(this)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the key, so the system never finishes the activity on back by
        // itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBackOrFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * JS交互回调
     */
    @SuppressLint("JavascriptInterface")
    class JsBridge {
        @JavascriptInterface
        fun callBackInput(keyword: String) {

        }
    }


}

/**
 * Each access runs a new findViewById lookup, and nothing is cached.
 */
private val BrowserActivity.view_XWebView: BrowserWebView get() = findViewById(R.id.view_XWebView)
private val BrowserActivity.view_ActionBar: View get() = findViewById(R.id.view_ActionBar)
private val BrowserActivity.view_Back: View get() = findViewById(R.id.view_Back)
private val BrowserActivity.view_Finish: View get() = findViewById(R.id.view_Finish)
private val BrowserActivity.view_Title: TextView get() = findViewById(R.id.view_Title)
private val BrowserActivity.view_ProgressBar: ProgressBar get() = findViewById(R.id.view_ProgressBar)
