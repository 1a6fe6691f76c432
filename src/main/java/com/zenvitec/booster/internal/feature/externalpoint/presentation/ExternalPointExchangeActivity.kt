/*
 * Shows the external point exchange web page to a signed-in user, or closes itself when no landing
 * address can be found. onCreate inflates the layout and injects user-scoped dependencies. It then
 * loads the configuration in the background and opens the plugin's landing URL with the user id
 * appended. A shared WebViewClient drives the progress bar and error view, and swipe-to-refresh
 * reloads the page. Page scripts can close the activity or query dark mode through a small
 * JavaScript bridge.
 */
package com.zenvitec.booster.internal.feature.externalpoint.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityExternalPointExchangeBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.user.di.UserId
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil.setupWindowInsets
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@UserScope
internal class ExternalPointExchangeActivity : DestroyableAppCompatActivity() {
    /**
     * These lateinit fields are set only when a user component exists, so reading them before a
     * successful injectUserComponent throws.
     */
    @Inject
    internal lateinit var fetchBuzzBoosterConfig: FetchBuzzBoosterConfig

    @Inject
    @UserId
    internal lateinit var userId: String

    private lateinit var binding: BstActivityExternalPointExchangeBinding
    /**
     * Holds the config subscription so that onDestroy can cancel it and no callback touches views
     * after teardown.
     */
    private val subscriptions = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag =
        BuzzBoosterActivityTag.EXTERNAL_POINT_EXCHANGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BstActivityExternalPointExchangeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowInsets()

        // Without a user component the injected fields stay unset, so only the error is shown, and
        // neither the fetch nor the refresh listener is wired.
        if (!injectUserComponent()) {
            showError(R.string.bst_login_needed)
        } else {
            subscriptions.add(
                fetchBuzzBoosterConfig()
                    .map { it.plugins.externalPoint as ExternalPointPlugin.Enabled }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { externalPoint ->
                            if (externalPoint?.landingUrl != null) {
                                // The user id is URL-encoded and added as a query parameter. For
                                // example, landingUrl "L" with user id "a b" gives
                                // "L?userID=a%20b".
                                loadLandingUrl("${externalPoint.landingUrl}?userID=${Uri.encode(userId)}")
                            } else {
                                BuzzLog.e("ExternalPointExchange", "Cannot find a external point plugin")
                                finish()
                            }
                        },
                        { e ->
                            BuzzLog.e("ExternalPointExchange", "Cannot find a external point plugin $e")
                            finish()
                        },
                    ),
            )
            setupRefreshListener()
            UserEventTracker.trackPageSessionStart(page = Page.NaverPayPointExchange)
        }
    }

    /**
     * Assigned to the WebView in loadLandingUrl. Its callbacks read binding only when they fire,
     * so the object can be created before onCreate sets binding.
     */
    private val webViewClient =
        object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                // Failures of subresources are ignored, so a page that loaded its main document is
                // not covered by the error view.
                if (request?.isForMainFrame == true) {
                    showError(R.string.bst_retry_suggestion_message)
                }
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }

            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?,
            ): Boolean {
                BuzzLog.e("ExternalPointExchangeActivity", "WebView render process gone")

                // Hides the WebView only when the dead renderer belongs to this activity's own
                // view.
                if (view == binding.webView) {
                    binding.webView.visibility = View.GONE
                }

                showError(R.string.bst_retry_suggestion_message)

                // Returning true tells the system the renderer loss was handled, so the app
                // process is not killed along with it.
                return true
            }
        }

    override fun onDestroy() {
        // The WebView is destroyed before the subscriptions are cleared and before super.onDestroy
        // runs.
        binding.webView.destroy()
        subscriptions.clear()
        super.onDestroy()
    }

    override fun getBuzzBoosterPage(): Page = Page.NaverPayPointExchange

    private fun showError(
        errorMessageResId: Int,
    ) {
        val errorMessage = resources.getString(errorMessageResId)
        showErrorMessage(errorMessage)
    }

    private fun reloadWebView() {
        binding.webView.reload()
        // The refresh spinner stops at once, and the progress bar then shows loading through
        // onPageStarted.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun showErrorMessage(errorMessage: String?) {
        if (errorMessage != null) {
            binding.errorView.visibility = View.VISIBLE
            binding.errorView.setMessage(errorMessage)
        } else {
            binding.errorView.visibility = View.GONE
        }
    }

    private fun loadLandingUrl(landingUrl: String) {
        binding.webView.run {
            webChromeClient = WebChromeClient()
            webViewClient = this@ExternalPointExchangeActivity.webViewClient
            // JavaScript is enabled so pages can call the bridge added below. With the cache
            // disabled, every load, refreshes included, goes to the network. Mixed HTTP content is
            // refused.
            settings
                .run {
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    javaScriptEnabled = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    domStorageEnabled = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                }
            // Exposes close and isDarkMode to page scripts under the given name. The bridge is
            // added before loadUrl so the first page already sees it.
            addJavascriptInterface(WebViewJavascriptInterface(this@ExternalPointExchangeActivity), "BuzzBooster")
            loadUrl(landingUrl)
        }
    }

    /**
     * Injection does nothing when no user component exists, so the return value is the only sign
     * that the lateinit fields are set.
     */
    private fun injectUserComponent(): Boolean {
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    private fun setupRefreshListener() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadWebView()
        }
    }

    /**
     * Methods marked JavascriptInterface are called on a WebView background thread, not the main
     * thread.
     */
    private class WebViewJavascriptInterface(private val activity: Activity) {

        @JavascriptInterface
        fun close() {
            activity.finish()
        }

        @JavascriptInterface
        fun isDarkMode(): Boolean {
            // Masks uiMode down to its night bits, so this reports true only for explicit night
            // mode.
            return (
                activity.resources.configuration.uiMode and
                    Configuration.UI_MODE_NIGHT_MASK
            ) == Configuration.UI_MODE_NIGHT_YES
        }
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras, since the activity gets its data from
         * injection and config.
         */
        @JvmStatic
        fun makeStartActivityIntent(context: Context): Intent =
            Intent(context, ExternalPointExchangeActivity::class.java)

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
