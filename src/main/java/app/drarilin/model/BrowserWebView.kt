/*
 * A WebView subclass that, when constructed, turns on JavaScript and DOM storage, disables zoom
 * and caching, appends its own user-agent suffix and installs its own page and chrome clients. As
 * a lifecycle observer it forwards resume, pause and destroy events to the WebView's own
 * resume/pause, timer and destroy calls. Navigation, progress and title events from the two inner
 * clients go to one WebPageListener and one title callback. Both are nullable fields set from
 * outside, so events that arrive before registration are dropped. A scroll listener and a lazy
 * id-to-view cache complete the helpers.
 */
package app.drarilin.model

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import app.ui.keyboard.WebPageListener
import lib.base.util.AppUtils
import lib.base.util.LogUtils
import lib.base.util.ScreenUtils
import java.text.MessageFormat

/**
 * XWebView - 自定义功能WebView
 * 控制台输出打印JS日志
 */
@SuppressLint("SetJavaScriptEnabled")
class BrowserWebView : WebView, LifecycleEventObserver {

    /**
     * Chains to the two-argument constructor and then to the three-argument one, so every
     * construction path runs initWebSettings once.
     */
    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Settings and clients are applied during construction, so they are in place before any
        // URL can be loaded.
        initWebSettings()
    }

    private fun initWebSettings() {

        setVerticalScrollbarOverlay(false)
        isVerticalScrollBarEnabled = false

        val settings: WebSettings = this.settings
        settings.javaScriptEnabled = true
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.defaultTextEncodingName = "UTF-8"
        // 使用广泛浏览
        settings.useWideViewPort = true
        // 自动覆盖
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        // 页面不使用缓存
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.useWideViewPort = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        removeJavascriptInterface("searchBoxJavaBridge_")
        removeJavascriptInterface("accessibility")
        removeJavascriptInterface("accessibilityTraversal")
        // The suffix has the form XWB/<versionName> (Android; <sdk>; Screen/<w>x<h>;
        // Scale/<density>), for example Screen/1080x2340 and Scale/2.75.
        val sDisplaySize = ScreenUtils.getScreenWidth().toString() + "x" + ScreenUtils.getScreenHeight()
        val sCustomUA = MessageFormat.format(
            "XWB/{0} (Android; {1}; Screen/{2}; Scale/{3})",
            AppUtils.getVersionName(),
            Build.VERSION.SDK_INT,
            sDisplaySize,
            AppUtils.getResources().displayMetrics.density
        )
        val sOldUA = settings.userAgentString
        // The suffix is appended after the existing agent with a space and skipped when already
        // present, so re-running this cannot add it twice.
        if (sOldUA == null || !sOldUA.contains(sCustomUA)) {
            settings.userAgentString = "$sOldUA $sCustomUA"
        }
        // 自动缩放
        val densityDpi = this.resources.displayMetrics.densityDpi
        // Picks the default zoom from the density bucket: 240 dpi gives FAR, 160 gives MEDIUM, and
        // any other value, such as 480, falls through to CLOSE.
        if (densityDpi == 240) {
            settings.defaultZoom = WebSettings.ZoomDensity.FAR
        } else if (densityDpi == 160) {
            settings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
        } else {
            settings.defaultZoom = WebSettings.ZoomDensity.CLOSE
        }
        // Both clients are inner classes because they read this instance's listener fields.
        this.webViewClient = PageClient()
        this.webChromeClient = ChromeClient()
    }

    fun idleOne() {
        idleSeven()
        for (i in 0 until 8) {
        }
    }

    fun idleTwo() {
        for (i in 0 until 57) {
        }
        idleSix()
    }

    fun idleThree() {
        for (i in 0 until 86) {
        }
        idleTwo()
    }

    fun idleFour() {
        idleOne()
        for (i in 0 until 41) {
        }
    }


    /**
     * Runs only after this view is added as an observer to a Lifecycle. WebView timers are shared
     * by every WebView in the process, so pausing here pauses them for all of them. After
     * ON_DESTROY the view must not be used again.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                onResume()
                resumeTimers()
            }

            Lifecycle.Event.ON_PAUSE -> {
                onPause()
                pauseTimers()
            }

            Lifecycle.Event.ON_DESTROY -> {
                destroy()
            }

            else -> {}
        }
    }

    fun idleFive() {
        for (i in 0 until 36) {
        }
    }

    fun idleSix() {
        for (i in 0 until 24) {
        }
    }

    fun idleSeven() {
        for (i in 0 until 21) {
        }
    }

    fun idleEight() {
        for (i in 0 until 65) {
        }
    }

    interface ScrollChangeListener {
        fun onScrollChange(
            v: View?,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        )
    }

    fun runJavascript(jsCode: String?) {
        // With no callback passed, whatever the script returns is dropped.
        this.evaluateJavascript(jsCode, null)
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {
        // Super runs first, so the view finishes its own scroll handling before the listener
        // receives the new and old offsets.
        super.onScrollChanged(x, y, oldX, oldY)
        mOnScrollChangeListener?.onScrollChange(this, x, y, oldX, oldY)
    }

    /**
     * Public, so it can be set directly as well as through setOnScrollChangeListener; null means
     * no notification.
     */
    var mOnScrollChangeListener: ScrollChangeListener? = null

    fun setOnScrollChangeListener(listener: ScrollChangeListener?) {
        this.mOnScrollChangeListener = listener
    }

    inner class PageClient : WebViewClient() {
        /**
         * Valid URLs are loaded again in this same WebView with an extra Referer header. Anything
         * else, such as a tel: or mailto: link, is sent to the system as a browsable VIEW intent.
         * Returning true in both branches stops the WebView from loading the original request
         * itself.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            LogUtils.info("XWebView - Load", url)
            if (URLUtil.isValidUrl(url)) {
                val extraHeaders = HashMap<String, String>()
                extraHeaders["Referer"] = "http://merchant.example"
                view.loadUrl(url.toString(), extraHeaders)
            } else {
                try {
                    val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    mIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // Clearing component and selector leaves only the action, data and browsable
                    // category to choose the receiving activity.
                    mIntent.component = null
                    mIntent.selector = null
                    view.context.startActivity(mIntent)
                } catch (ex: Exception) {
                    // Failures, such as no activity able to handle the URI, are logged and
                    // swallowed, and the navigation still counts as handled.
                    LogUtils.error("XWebView", ex)
                }
            }
            return true
        }


        /**
         * Sends the final title, then progress (true, 100), and only then onPageFinished, so
         * listeners see completion before the finish callback.
         */
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            onReceivedTitle?.invoke(view.title)
            pageLoadingListener2?.onProgressChanged(true, 100)
            pageLoadingListener2?.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Start is reported first, then progress is reset to (false, 0) for the new page.
            pageLoadingListener2?.onPageStarted(view, url, favicon)
            pageLoadingListener2?.onProgressChanged(false, 0)
        }

    }

    inner class ChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            LogUtils.debug(
                "XWebView",
                "[" + consoleMessage.messageLevel() + "] " + consoleMessage.message() + "(" + consoleMessage.sourceId() + ":" + consoleMessage.lineNumber() + ")"
            )
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The flag stays false while loading; only onPageFinished sends true.
            pageLoadingListener2?.onProgressChanged(false, newProgress)
        }

        override fun onReceivedTitle(view: WebView, title: String?) {
            super.onReceivedTitle(view, title)
            // A null title is passed on as an empty string, so the callback never receives null.
            onReceivedTitle?.invoke(title ?: "")
        }

    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    private var viewCache: HashMap<Int, View?>? = null
    /**
     * The cache map is created lazily on first use. A missing or null entry triggers findViewById,
     * and the result is stored even when null. For example, an id that is absent from the view
     * tree is searched again on every call, while a found view is returned from the map from then
     * on.
     */
    fun <T : View?> findCachedView(id: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view as T?
    }

    fun setOnWebPageLoadingListener(listener: WebPageListener?) {
        // Replaces any earlier listener; passing null stops page events.
        this.pageLoadingListener2 = listener
    }

    private var onReceivedTitle: ((String) -> Unit)? = null
    /**
     * Receives titles both from onReceivedTitle and from onPageFinished, so one page can report
     * its title more than once.
     */
    fun setOnWebPageTitleChangeListener(listener: ((String) -> Unit)) {
        this.onReceivedTitle = listener
    }

    private var pageLoadingListener2: WebPageListener? = null


    fun idleNine() {
        for (i in 0 until 69) {
        }
    }

}
