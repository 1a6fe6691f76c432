/*
 * Shows a shop broadcast schedule page in a WebView created at runtime, and handles its page,
 * error and JavaScript dialog events through the WebEventListener callbacks. onCreate builds the
 * WebView, attaches the JS bridge and both clients, then loads the page inside the flWebview
 * container. Main-frame load failures, HTTP failures and SSL errors all take the same steps:
 * pending timeout messages are removed, the container is hidden, a retry dialog is shown and a
 * ticket log entry with the URL and error detail is written. JavaScript alert and confirm become
 * message dialogs while the activity is alive, and are answered at once otherwise.
 */
package inc.selsaren.passicon.ui.mediagram.ticket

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

import androidx.databinding.DataBindingUtil

import com.google.gson.Gson
import inc.selsaren.passicon.ui.mediagram.ticket.model.ServiceLogTicketData

import inc.selsaren.passicon.core.CoreActivity
import inc.selsaren.passicon.service.LogHelper
import inc.selsaren.passicon.service.SystemLogScheduleManager
import inc.selsaren.passicon.ui.main.dialogfragment.MessageDialogFragment

import unnamed.DrawableResources
import unnamed.JsBridge
import unnamed.JsResultCallback
import unnamed.LayoutResources2 as LayoutResources
import inc.selsaren.passicon.databinding.ActivityLiveCommerceBinding as LiveCommerceBinding
import unnamed.LoggingWebViewClient
import unnamed.RetryClickListener
import unnamed.StringResources
import unnamed.TicketWebChromeClient
import unnamed.TimeoutHandler
import unnamed.WebEventListener

class LiveCommerceActivity: CoreActivity(), WebEventListener
{

    // Message code for the timeout handler; each error path removes pending messages with this
    // code once the error is being handled.
    private val timeoutWhat = 1000
    // Bound to the main looper, so its messages run on the UI thread that owns the views.
    private val timeoutHandler = TimeoutHandler(this, Looper.getMainLooper())

    // Shared by all three error callbacks, and skipped once the activity is finishing or
    // destroyed.
    private fun showRetryDialog()
    {
        if (!isFinishing && !isDestroyed)
        {
            MessageDialogFragment.showWhenResumed(
                this,
                getString(StringResources.service_error_retry),
                null,
                getString(StringResources.btn_reconnect),
                getString(StringResources.btn_cancel),
                RetryClickListener(this, 7)
            )
        }
    }

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean
    {
        // Both branches return true, which tells the WebView the alert is handled here so it shows
        // no dialog of its own. A null message is shown as an empty string.
        return if (!isFinishing && !isDestroyed)
        {
            MessageDialogFragment.showWhenResumed(
                this,
                message ?: "",
                null,
                getString(StringResources.btn_ok),
                null,
                JsResultCallback(result, 3)
            )
            true
        }
        else
        {
            // No dialog can be shown now, so the alert is confirmed right away and the page's
            // script is not left waiting for a result.
            result?.confirm()
            true
        }
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean
    {
        return if (!isFinishing && !isDestroyed)
        {
            MessageDialogFragment.showWhenResumed(
                this,
                message ?: "",
                null,
                getString(StringResources.btn_ok),
                getString(StringResources.btn_cancel),
                JsResultCallback(result, 2)
            )
            true
        }
        else
        {
            // With no dialog possible, the confirm is cancelled, so the page's confirm() call gets
            // false.
            result?.cancel()
            true
        }
    }

    override fun onPageFinished(view: WebView?, url: String?)
    {
        if (view != null)
        {
            if (url?.contains("https://fe-ticket.app.example", true) == true)
                binding.ivClose.setImageResource(DrawableResources.appbar_close)
            else binding.ivClose.setImageResource(DrawableResources.close)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    )
    {
        // Failures of subresources such as images or scripts are ignored, and only a failure of
        // the main document leads to the retry dialog.
        if (request != null && request.isForMainFrame)
        {
            // These WebView error codes do not trigger the retry dialog
            when(error?.errorCode)
            {
                -1 -> return
                -13 -> return
                -14 -> return
                -7 -> return
                -15 -> return
            }

            // Codes matched above return before this point, so they also skip the timeout removal,
            // the hiding of the page and the log entry.
            timeoutHandler.removeMessages(timeoutWhat)
            binding.flWebview.visibility = View.INVISIBLE
            showRetryDialog()
            // The error code and description go in the third ServiceLogTicketData field, while the
            // HTTP path fills the second. For example, a code of -2 is logged as "-2:" followed by
            // the description.
            LogHelper.log(
                SystemLogScheduleManager.LogType.TICKET,
                "Failed error_code (${error?.errorCode}): ${request?.url}",
                Gson().toJson(
                    ServiceLogTicketData(
                        request?.url.toString(),
                        null,
                        "${error?.errorCode}:${error?.description}"
                    )
                ),
                null
            )
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    )
    {
        // Uses the same main-frame filter as onReceivedError, but every status code that reaches
        // here leads to the retry dialog. For example, a 404 with reason "Not Found" logs "404:Not
        // Found" in the second field.
        if (request != null && request.isForMainFrame)
        {
            timeoutHandler.removeMessages(timeoutWhat)
            binding.flWebview.visibility = View.INVISIBLE
            showRetryDialog()
            LogHelper.log(
                SystemLogScheduleManager.LogType.TICKET,
                "Failed http_status (${errorResponse?.statusCode}): ${request?.url}",
                Gson().toJson(
                    ServiceLogTicketData(
                        request?.url.toString(),
                        "${errorResponse?.statusCode}:${errorResponse?.reasonPhrase}",
                        null
                    )
                ),
                null
            )
        }
    }

    // Unlike the other error callbacks, this one has no main-frame check, so an SSL error on any
    // resource hides the page and shows the retry dialog. The toString() of the whole SslError is
    // logged as the detail.
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?)
    {
        timeoutHandler.removeMessages(timeoutWhat)
        binding.flWebview.visibility = View.INVISIBLE
        showRetryDialog()
        LogHelper.log(
            SystemLogScheduleManager.LogType.TICKET,
            "Failed error_code (${error?.primaryError}) : ${error?.url}",
            Gson().toJson(ServiceLogTicketData(error?.url.toString(), null, error.toString())),
            null
        )
    }

    override fun onReceivedTitle(view: WebView?, title: String?)
    {
        super.onReceivedTitle(view, title)
    }

    override fun onShowFileChooser(
        view: WebView?, callback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean
    {
        return super.onShowFileChooser(view, callback, fileChooserParams)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
    {
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean
    {
        return super.shouldOverrideUrlLoading(view, url)
    }

    // Every prompt() is cancelled without any dialog, and returning true keeps the WebView from
    // showing its own.
    override fun onJsPrompt(
        view: WebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: JsPromptResult?
    ): Boolean
    {
        result?.cancel()
        return true
    }

    // Set in onCreate. The page and error callbacks read it, so they rely on setContentView having
    // run first.
    lateinit var binding: LiveCommerceBinding

    lateinit var webView: WebView

    companion object
    {
        const val DEFAULT_FLAGS = 0
    }

    var urlPath: String = ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_live_commerce)
        webView = WebView(this)

        // Runs before loadUrl, so the bridge is in place when the first page starts loading.
        JsBridge.getInstance().applyJSI(webView)

        // Both clients are constructed with this activity, which implements WebEventListener. They
        // are set before loadUrl so the first load already uses them.
        webView.webViewClient = LoggingWebViewClient(this)
        webView.webChromeClient = TicketWebChromeClient(this)
        // JavaScript must be enabled for the alert, confirm and prompt callbacks above to fire.
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.javaScriptEnabled = true

        // Made visible here because every error path sets this container to INVISIBLE.
        binding.flWebview.visibility = View.VISIBLE
        binding.flWebview.addView(webView)
        webView.loadUrl("https://m.shop.example/broadcast/schedule")
    }

}
