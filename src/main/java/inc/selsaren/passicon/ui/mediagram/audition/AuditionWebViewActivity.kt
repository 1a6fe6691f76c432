/*
 * Hosts a web view for an audition flow whose URL path arrives in the launching intent, built by
 * getIntent. The activity implements WebEventListener and passes itself to the logging web view
 * client and the ticket chrome client, which lets page, error, JavaScript dialog and file chooser
 * events reach its overrides. Main-frame load errors, main-frame HTTP errors and SSL errors all
 * hide the web view, drop the pending timeout message, offer a retry dialog and log a ticket entry
 * as JSON. Back presses step back through the web history and ask before leaving once none is
 * left. File uploads go through a document picker launcher.
 */
package inc.selsaren.passicon.ui.mediagram.audition

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import inc.selsaren.passicon.ui.mediagram.ticket.model.ServiceLogTicketData
import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.service.LogHelper
import inc.selsaren.passicon.service.SystemLogScheduleManager
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment
import unnamed.ActivityMediagramWebviewBinding
import unnamed.AuditionDialogClickListener
import unnamed.DrawableResources
import unnamed.JsBridge
import unnamed.JsResultCallback
import unnamed.LayoutIds
import unnamed.LoggingWebViewClient
import unnamed.StringResources
import unnamed.TicketWebChromeClient
import unnamed.TimeoutHandler
import unnamed.UserInfoLoader
import unnamed.WebEventListener

class AuditionWebViewActivity : CoreActivity(), WebEventListener {

    lateinit var binding: ActivityMediagramWebviewBinding
    /**
     * Empty until onCreate copies the urlPath extra; a missing extra finishes the activity.
     */
    private var urlPath = ""
    /**
     * Matched case-insensitively against the path of each finished page to decide when to clear
     * the history.
     */
    private val formPath = "/supermodel/form"
    lateinit var webView: WebView
    /**
     * Holds the callback of the latest file chooser request until the picker returns; it is
     * cleared after one delivery, so each request is answered once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Message id shared by the timeout handler calls: back presses post it, and the error paths
     * remove it.
     */
    @JvmField val timeoutWhat = 1000
    @JvmField val timeoutHandler = TimeoutHandler(this@AuditionWebViewActivity, Looper.getMainLooper())

    /**
     * A picked document is delivered as a one-element array, and a cancelled pick as null.
     */
    private val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) {
            filePathCallback?.onReceiveValue(it?.let { uri -> arrayOf(uri) })
            filePathCallback = null
        }

    private fun initView() {
        this.binding.ivClose.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Asks a yes/no question before leaving; the answer goes to AuditionDialogClickListener with
     * index 0.
     */
    private fun showInterruptDialog() {
        MessageDialogFragment.showWhenResumed(this, negativeButton = getString(StringResources.btn_no), positiveButton = getString(StringResources.btn_yes), text = getString(StringResources.popup_receipt_interrupt),
            listener = AuditionDialogClickListener(this, 0))
    }

    /**
     * Does nothing once the activity is finishing or destroyed; otherwise the answer goes to the
     * same listener class with index 1.
     */
    private fun showRetryDialog() {
        if (isFinishing || isDestroyed) return
        MessageDialogFragment.showWhenResumed(this@AuditionWebViewActivity, negativeButton = getString(StringResources.btn_cancel), positiveButton = getString(StringResources.btn_reconnect), text = getString(StringResources.service_error_retry),
            listener = AuditionDialogClickListener(this@AuditionWebViewActivity, 1))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, LayoutIds.activity_mediagram_webview)
        intent.getStringExtra("urlPath")?.let { this.urlPath = it } ?: finish()
        initView()

        this.webView = binding.webView
        // The JavaScript bridge and both clients are installed before anything loads, and the load
        // itself waits for the user info loader's callback.
        JsBridge.getInstance().applyJSI(webView)
        this.webView.webViewClient = LoggingWebViewClient(this@AuditionWebViewActivity)
        this.webView.webChromeClient = TicketWebChromeClient(this@AuditionWebViewActivity)
        UserInfoLoader.loadUserInfo { webView.loadUrl(urlPath) }
    }

    override fun onHandleBackPressed(): Boolean {
        // The timeout message is posted 400 ms ahead on every back press, whichever branch then
        // runs.
        timeoutHandler.sendEmptyMessageDelayed(timeoutWhat, 400L)
        if (this.webView.canGoBack()) {
            this.webView.goBack()
        } else {
            showInterruptDialog()
        }
        // Returning true marks the back press as handled in every case.
        return true
    }

    /**
     * Every alert gets an answer: it is confirmed at once during teardown, and otherwise handed
     * with mode 0 to the JsResultCallback of a one-button dialog.
     */
    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        if (isFinishing || isDestroyed) {
            result?.confirm()
            return true
        }
        MessageDialogFragment.showWhenResumed(this@AuditionWebViewActivity, positiveButton = getString(StringResources.btn_ok), text = message ?: "",
            listener = JsResultCallback(result, 0))
        return true
    }

    /**
     * Same flow as alerts, but teardown cancels the result, and the dialog has two buttons with
     * mode 1.
     */
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        if (isFinishing || isDestroyed) {
            result?.cancel()
            return true
        }
        MessageDialogFragment.showWhenResumed(this@AuditionWebViewActivity, negativeButton = getString(StringResources.btn_cancel), positiveButton = getString(StringResources.btn_ok), text = message ?: "",
            listener = JsResultCallback(result, 1))
        return true
    }

    /**
     * Prompts are never shown; each one is cancelled and reported as handled.
     */
    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
        result?.cancel()
        return true
    }

    /**
     * The close icon depends on whether the finished URL contains the audition address, compared
     * case-insensitively; a null URL gets the plain close icon.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        view?.let { it ->
            if (url?.contains("https://h.example/audition", true) == true)
                binding.ivClose.setImageResource(DrawableResources.appbar_close)
            else
                binding.ivClose.setImageResource(DrawableResources.close)

            // Only the path is matched, so a query string containing the form path does not clear
            // the history.
            val path = url?.toUri()?.path
            // once the form page is reached, the pages before it are dropped from the history
            if (path?.contains(formPath, true) == true) {
               it.clearHistory()
            }
        }

    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {

        // these error codes are ignored for the main frame
        if (request?.isForMainFrame == true) {
            // Any main-frame error code outside the five listed takes this path, and so does a
            // null error. For example, -2 hides the page, offers a retry and logs "Failed
            // error_code (-2)".
            if ((error?.errorCode == -1  || error?.errorCode == -13 || error?.errorCode == -14 || error?.errorCode == -7 || error?.errorCode == -15) == false) {
                timeoutHandler.removeMessages(timeoutWhat)
                this.binding.webView.visibility = View.INVISIBLE
                showRetryDialog()

                // The JSON holds the request URL, a null second field and "code:description" as
                // the third field.
                LogHelper.log(SystemLogScheduleManager.LogType.TICKET,
                    "Failed error_code (${error?.errorCode}): ${request.url}",
                    Gson().toJson(ServiceLogTicketData(request.url.toString(), null, "${error?.errorCode}:${error?.description}")),
                    null
                )
            }
        }
    }

    /**
     * Every main-frame HTTP error is treated as a failure, whatever its status. For example, a 404
     * logs "Failed http_status (404)" with "404:reason" in the second field.
     */
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        if (request?.isForMainFrame == true) {
            timeoutHandler.removeMessages(timeoutWhat)
            this.binding.webView.visibility = View.INVISIBLE
            showRetryDialog()

            LogHelper.log(SystemLogScheduleManager.LogType.TICKET,
                "Failed http_status (${errorResponse?.statusCode}): ${request.url}",
                Gson().toJson(ServiceLogTicketData(request.url.toString(), "${errorResponse?.statusCode}:${errorResponse?.reasonPhrase}", null)),
                null
            )
        }
    }

    /**
     * Runs the same hide, retry and log steps as the other error callbacks, but with no main-frame
     * check.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        timeoutHandler.removeMessages(timeoutWhat)
        this.binding.webView.visibility = View.INVISIBLE
        showRetryDialog()

        LogHelper.log(SystemLogScheduleManager.LogType.TICKET,
            "Failed error_code (${error?.primaryError}) : ${error?.url}",
            Gson().toJson(ServiceLogTicketData(error?.url.toString(), null, error.toString())),
            null
        )
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        this.filePathCallback = filePathCallback
        val acceptTypes = fileChooserParams?.acceptTypes
        val vtype = when {
            (acceptTypes == null) -> {
                arrayOf("image/*", "video/*")
            }
            acceptTypes.isNotEmpty() && (acceptTypes.contains(".jpg") || acceptTypes.contains(".jpeg")) -> {
                arrayOf("image/*")
            }
            acceptTypes.isNotEmpty() && listOf(
                    ".mp4", ".avi", ".mkv", ".mov", ".vmv", ".flv", ".webm", ".mpeg", ".mpg", ".3gp").any {
                acceptTypes.contains(it) } -> {
                arrayOf("video/*")
            } else -> {
                arrayOf("image/*", "video/*")
            }
        }
        this.pickMediaLauncher.launch(vtype)

        // Returning true keeps the stored callback pending, so the launcher result must answer it
        // later.
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return super.shouldOverrideUrlLoading(view, url)
    }

    companion object {
        /**
         * 페이지 이동을 수행하는 기본 Intent
         * @param context Context
         * @return Intent
         */
        @JvmStatic
        fun getIntent(context: Context, urlPath: String): Intent = Intent(context, AuditionWebViewActivity::class.java).apply {
            // This key must match the one onCreate reads; without it the activity finishes.
            putExtra("urlPath", urlPath)
        }
    }

}
