/*
 * Shows a ticket web page in a WebView and links it to native screens. The launching Intent's path
 * goes into the WebViewModel. After the user info has loaded, the model prepares that path. Each
 * later value of runningServiceDomain starts a load through WebLoadCoordinator, and its Job is
 * kept in loadJob so cancelPendingLoad can cancel it before finishing. The activity is both the
 * listener that the WebView clients report to and the object page scripts reach as "Bridge"; each
 * bridge method switches to the main thread and acts only while isAppPage holds. Load failures
 * stop the timeout message, hide the WebView and offer a retry dialog.
 */
package inc.selsaren.passicon.ui.mediagram.ticket

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import inc.selsaren.passicon.ui.mediagram.ticket.model.ServiceLogTicketData

import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.models.LinkHost
import inc.selsaren.passicon.ui.contents.MyStarSearchPage
import inc.selsaren.passicon.ui.main.community.ContentsViewActivity
import inc.selsaren.passicon.service.LogHelper
import inc.selsaren.passicon.service.SystemLogScheduleManager
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment

import java.net.URISyntaxException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.ActivityMediagramWebviewBinding
import unnamed.JsBridge
import unnamed.JsResultCallback
import unnamed.LayoutIds
import unnamed.LoggingWebViewClient
import inc.selsaren.passicon.util.Logger
import unnamed.LinkNavigator
import unnamed.OpenUrlCoroutine
import androidx.lifecycle.Observer
import unnamed.RetryDialogCallback
import unnamed.ScreenBrightnessTask
import unnamed.StringIds
import unnamed.TicketBackHandler
import unnamed.TicketWebChromeClient
import unnamed.TicketWebHandler
import unnamed.UserInfoLoader
import unnamed.WebEventListener
import unnamed.WebLoadCoordinator
import unnamed.WebViewModel

/**
 * Implements WebEventListener so the logging WebView client and the chrome client created in
 * onCreate can call back into this activity.
 */
class TicketWebViewActivity : CoreActivity(), WebEventListener {

    companion object {
        @JvmStatic
        fun getIntent(context: Context, aPath: String): Intent {
            return Intent(context, TicketWebViewActivity::class.java).apply {
                putExtra("urlPath", aPath)
            }
        }

        const val home: String = ""
        const val myOrders: String = "/my/orders"

        const val FINISH_MAX_DELAY = 2000L
    }

    /**
     * The message code posted to timeoutHandler; the same value is handed to WebLoadCoordinator
     * and removed on every load error, so all these uses must agree.
     */
    @JvmField val timeoutMessage = 1000
    /**
     * Bound to the main looper, so its messages are handled on the UI thread; it is built when the
     * activity object is constructed, before onCreate runs.
     */
    @JvmField val timeoutHandler = TicketWebHandler(this, Looper.getMainLooper())

    lateinit var binding: ActivityMediagramWebviewBinding
    lateinit var model: WebViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        model = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(this.application)).get(WebViewModel::class.java)
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_mediagram_webview)
        binding.model = model
        binding.lifecycleOwner = this
        binding.page = this

        val extras = intent.getStringExtra("urlPath")
        // With no path there is nothing to load, so cancelPendingLoad finishes the activity at
        // once; the rest of onCreate still runs before finish takes effect.
        if (extras != null) {
            model.urlPath.value = extras
        } else {
            cancelPendingLoad()
        }

        initView()

        JsBridge.getInstance().applyJSI(binding.webView)

        // Both clients are given this activity, which is why the WebView callbacks below are
        // overrides on the activity itself.
        binding.webView.webViewClient = LoggingWebViewClient(this)

        binding.webView.webChromeClient = TicketWebChromeClient(this)
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.javaScriptEnabled = true

        // Bridge 등록: its methods act only for the app's own pages (isAppPage)
        binding.webView.addJavascriptInterface(this, "Bridge")

        // The initial path is prepared only after user info has loaded; model is already assigned
        // above, so the callback can use it.
        UserInfoLoader.loadUserInfo {
                model.initUrlPath()
        }
        // Every value set on runningServiceDomain, including one pushed by the page through
        // setRunningServiceDomain, starts a fresh load of the current urlPath on that domain and
        // replaces loadJob.
        model.runningServiceDomain.observe(
            this,
            Observer<Any?> {
                loadJob = WebLoadCoordinator(model, timeoutHandler, timeoutMessage)
                    .load(
                        binding.webView,
                        it as String?,
                        model.urlPath.value as String?
                    )
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any capture blocking that the page turned on through preventScreenCapture.
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onHandleBackPressed(): Boolean {
        // The timeout message is queued 400 ms ahead, then the page's own onBackPressed() script
        // decides the outcome through TicketBackHandler; returning true means native back handling
        // is consumed here whatever the page answers.
        timeoutHandler.sendEmptyMessageDelayed(timeoutMessage, 400)
        Logger.d("##  url: " + binding.webView.url + "\n## back: " + binding.webView.canGoBack())
        dispatchJsAction(TicketBackHandler(this, 1), "onBackPressed")
        return true
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // The dialog is shown only while the activity is alive; otherwise the alert is confirmed
        // at once, because a JsResult left unanswered keeps the page's script blocked.
        if (!isFinishing && !isDestroyed) {
            MessageDialogFragment.showWhenResumed(
                this, message ?: "", null,
                getString(StringIds.btn_ok), null, JsResultCallback(result, 0)
            )
        } else {
            result?.confirm()
        }
        return true
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // Works like onJsAlert but adds a cancel button and passes 1 to JsResultCallback instead
        // of 0; when the activity is ending, the confirm is cancelled, so the page's confirm()
        // gets false.
        if (!isFinishing && !isDestroyed) {
            MessageDialogFragment.showWhenResumed(
                this, message ?: "", null,
                getString(StringIds.btn_ok),
                getString(StringIds.btn_cancel), JsResultCallback(result, 1)
            )
        } else {
            result?.cancel()
        }
        return true
    }

    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean {
        // Prompts are never shown: each one is cancelled, so the page's prompt() returns null, and
        // returning true stops the WebView from showing its own dialog.
        result?.cancel()
        return true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        if(view != null) {
            if(url != null && url.contains("https://web.example", true)) {
            } else if(url != null && url.contains("https://preview.example/", true)) {
            }
        }
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // Only main-frame failures count; errors on images, scripts and other subresources leave
        // the page as it is.
        if (request != null && request.isForMainFrame) {
            val errorCode = error?.errorCode
            // Unknown, I/O, file and too-many-requests errors are ignored here
            if (errorCode != -1 && errorCode != -13 && errorCode != -14 && errorCode != -7 && errorCode != -15) {
                // The timeout message is removed first so it cannot fire on top of the retry
                // dialog, and the WebView is hidden behind the dialog.
                timeoutHandler.removeMessages(timeoutMessage)
                binding.webView.visibility = View.INVISIBLE
                showRetryDialog()
                // The log carries the URL and "code:description"; a null error logs "null:null",
                // and because a null code passes the filter above, it also shows the retry dialog.
                LogHelper.log(
                    SystemLogScheduleManager.LogType.TICKET,
                    "Failed error_code (${error?.errorCode}): ${request.url}",
                    Gson().toJson(
                        ServiceLogTicketData(
                            request.url.toString(),
                            null,
                            "${error?.errorCode}:${error?.description}"
                        )
                    ),
                    null
                )
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        // Any HTTP error status on the main frame, such as 404 or 500, takes the same
        // hide-and-retry path; the status and reason go in the second field of
        // ServiceLogTicketData, whereas network errors use the third.
        if (request != null && request.isForMainFrame) {
            timeoutHandler.removeMessages(timeoutMessage)
            binding.webView.visibility = View.INVISIBLE
            showRetryDialog()
            LogHelper.log(
                SystemLogScheduleManager.LogType.TICKET,
                "Failed http_status (${errorResponse?.statusCode}): ${request.url}",
                Gson().toJson(ServiceLogTicketData(request.url.toString(), "${errorResponse?.statusCode}:${errorResponse?.reasonPhrase}", null)),
                null
            )
        }
    }

    /**
     * Unlike the other two error handlers, this one reacts to SSL errors from any frame, not only
     * the main frame; a null error logs the URL as "null".
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        timeoutHandler.removeMessages(timeoutMessage)
        binding.webView.visibility = View.INVISIBLE
        showRetryDialog()
        LogHelper.log(
            SystemLogScheduleManager.LogType.TICKET,
            "Failed error_code (${error?.primaryError}) : ${error?.url}",
            Gson().toJson(ServiceLogTicketData(error?.url.toString(), null, error.toString())),
            null
        )
    }

    @JavascriptInterface
    fun closeNativeView() {
        // JavaScript interface methods are called on a WebView background thread, so the work is
        // launched on Dispatchers.Main, where isAppPage may read the WebView URL.
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            cancelPendingLoad()
        }
    }

    fun initView() {
        // The close button leaves the same way as the page's closeNativeView, but without the
        // isAppPage check.
        binding.ivClose.setOnClickListener {
            cancelPendingLoad()
        }
    }

    /**
     * Set each time a load starts, in onCreate's observer and in loadTicketPage; only
     * cancelPendingLoad clears it.
     */
    var loadJob: Job? = null

    /**
     * Restarts the load with the domain and path as they are now, reading the domain directly
     * instead of waiting for it to change.
     */
    fun loadTicketPage() {
        loadJob = WebLoadCoordinator(model, timeoutHandler, timeoutMessage)
            .load(binding.webView, model.runningServiceDomain.value as String?, model.urlPath.value as String?)
    }

    fun cancelPendingLoad() {
        // The running load's coroutine is cancelled and dropped before finishing; finish is
        // skipped if the activity is already finishing.
        loadJob?.cancel()
        loadJob = null
        if (!isFinishing) {
            // Bridge calls and other callers may be off the main thread, so finish is posted there
            // when needed.
            runOnMainThreadIfNeed {
                finish()
            }
        }
    }

    fun dispatchJsAction(action: TicketBackHandler, jsFunction: String) {
        CoroutineScope(Dispatchers.Main).launch {
            // The action gets true only when the script returns the JSON text true; any other
            // result, such as "null" when the page defines no such function, gives false.
            binding.webView.evaluateJavascript("$jsFunction()") { action(it == "true") }
        }
    }

    /**
     * Each moveTo method follows one pattern: switch to the main thread, check isAppPage, then
     * open one LinkHost target through LinkNavigator with no extra data.
     */
    @JavascriptInterface
    fun moveToContactPage() {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            LinkNavigator.moveToLink(this@TicketWebViewActivity, LinkHost.HOST_INQUIRY_LIST.value, null)
        }
    }

    @JavascriptInterface
    fun moveToEventPage() {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            LinkNavigator.moveToLink(this@TicketWebViewActivity, LinkHost.HOST_EVENT_LIST.value, null)
        }
    }

    @JavascriptInterface
    fun moveToFaqPage() {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            LinkNavigator.moveToLink(this@TicketWebViewActivity, LinkHost.HOST_FAQ_LIST.value, null)
        }
    }

    @JavascriptInterface
    fun moveToHomeMain() {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            LinkNavigator.moveToLink(this@TicketWebViewActivity, LinkHost.HOST_HOME.value, null)
        }
    }

    @JavascriptInterface
    fun moveToMyStarSetting() {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            // Opens MyStarSearchPage directly rather than through LinkNavigator.
            startActivity(Intent(this@TicketWebViewActivity, MyStarSearchPage::class.java))
        }
    }

    @JavascriptInterface
    fun moveToNoticePage() {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            LinkNavigator.moveToLink(this@TicketWebViewActivity, LinkHost.HOST_NOTICE_LIST.value, null)
        }
    }

    @JavascriptInterface
    fun moveToVotePage() {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            LinkNavigator.moveToLink(this@TicketWebViewActivity, LinkHost.HOST_VOTE_LIST.value, null)
        }
    }

    fun showRetryDialog() {
        // Shown for every load failure. When the activity is ending, no dialog appears and the
        // WebView simply stays hidden.
        if (!isFinishing && !isDestroyed) {
            MessageDialogFragment.showWhenResumed(
                this, getString(StringIds.service_error_retry), null,
                getString(StringIds.btn_reconnect),
                getString(StringIds.btn_cancel), RetryDialogCallback(this, 0)
            )
        }
    }

    @JavascriptInterface
    fun openImageViewer(imageUrl: String?) {
        // A null URL is dropped before switching threads; any other string is passed to the viewer
        // as a single item.
        if (imageUrl == null) return

        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            ContentsViewActivity.start(this@TicketWebViewActivity, arrayListOf(ContentsViewActivity.Item(imageUrl)))
        }
    }

    @JavascriptInterface
    fun openInWebBrowser(value: String) {
        var title: String
        var aUrl: String

        try {
            val json = JSONObject(value)
            aUrl = json.optString("url") ?: ""
            title = json.optString("title") ?: ""
        } catch (_: Exception) {
            return
        }

        // The bundle and Intent are built on the calling thread before the page check; only
        // startActivity waits for the main thread and isAppPage.
        val extras = Bundle().apply {
            putInt("key_type", 99)
            putString("key_title", title)
            putString("key_url", aUrl)
        }
        val intent = NaviDetailActivity.getIntent(this, SimpleWebViewDialogFragment::class.java)
        intent?.putExtras(extras)

        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            startActivity(intent)
        }
    }

    @JavascriptInterface
    fun openWebBrowser(url: String) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            // OpenUrlCoroutine gets this activity and the url exactly as the page sent it; nothing
            // beyond isAppPage checks it here.
            OpenUrlCoroutine(null, this@TicketWebViewActivity, url).invokeSuspend(Unit)
        }
    }

    @JavascriptInterface
    fun preventScreenCapture(flag: String) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            // Only "on", in any letter case, sets FLAG_SECURE; any other value, such as "off" or
            // "yes", clears it.
            if ("on".equals(flag, true)) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE) else window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    @JavascriptInterface
    fun raiseBrightnessUp(flag: String) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            // The flag string is passed unchanged to ScreenBrightnessTask.
            ScreenBrightnessTask(null, this@TicketWebViewActivity, flag).invokeSuspend(Unit)
        }
    }

    /** Whether the page shown is one of the app's own (https, a host under app.example as WebLoadCoordinator.baseUrl builds); main thread only. */
    fun isAppPage(): Boolean = Uri.parse(binding.webView.url ?: "").let { it.scheme == "https" && it.host?.endsWith(".app.example") == true }

    fun runOnMainThreadIfNeed(action: () -> Unit) {
        // On the main thread the action runs inline; otherwise it is posted to the main looper and
        // runs later, so callers cannot count on it having run when this returns.
        val handler = Handler(Looper.getMainLooper())
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action()
        } else {
            handler.post{
                action()
            }
        }
    }

    @JavascriptInterface
    fun setRunningServiceDomain(flag: String?, url: String?) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            // LiveData notifies on every set, so even an unchanged domain makes the onCreate
            // observer reload urlPath; backPageUrl is stored alongside it.
            model.runningServiceDomain.value = flag
            model.backPageUrl.value = url
        }
    }

    @JavascriptInterface
    fun share(text: String) {
        CoroutineScope(Dispatchers.Main).launch {
            if (!isAppPage()) return@launch
            // The text goes out as plain text through a system chooser with no title.
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }
    }

    // API 24+ 버전에서 URL 분기
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request gives the string "null", which is neither empty nor a network URL, so it
        // goes on to Uri.parse.
        val url = request?.url.toString()
        if (TextUtils.isEmpty(url)) return super.shouldOverrideUrlLoading(view, request)

        // http, https and javascript URLs return false, so the WebView loads them itself; only
        // other schemes are handed to the system.
        if (URLUtil.isNetworkUrl(url) || URLUtil.isJavaScriptUrl(url)) return false

        val uri = try {
            Uri.parse(url)
        } catch (_: Exception) {
            return false
        }
        when (uri.scheme) {
            "intent" -> {
                val intent = try {
                    Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                } catch (_: URISyntaxException) {
                    return false
                }
                // Adding BROWSABLE and clearing component and selector limits the parsed intent to
                // activities that accept browsable links, instead of an explicit target named
                // inside the page's URL.
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.component = null
                intent.selector = null
                try {
                    startActivity(intent)
                } catch (_: ActivityNotFoundException) {
                    val pkg = intent.`package`
                    if (!pkg.isNullOrBlank()) {
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pkg")))
                        } catch (_: ActivityNotFoundException) {
                        }
                    } else {
                        return false // 패키지 없으면 WebView로 처리되게 false
                    }
                }
                return true
            }

            else -> {
                // market, kakao, toss, mailto, tel, etc.
                return try {
                    // Any other scheme goes to a view Intent; true tells the WebView not to load
                    // the URL, while false lets it try when no app accepts the Intent.
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                    true
                } catch (_: Exception) {
                    false
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // The older string-URL callback defers to the superclass; the routing above lives in the
        // request-based override.
        return super.shouldOverrideUrlLoading(view, url)
    }
}
