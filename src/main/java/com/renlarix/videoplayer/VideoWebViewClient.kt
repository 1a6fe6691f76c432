/*
 * WebViewClient that bridges the video player's WebView to the VideoPlayer. A finished page load
 * runs the initialization listener, and vast-scheme navigations go to handleVastBridgeCall instead
 * of loading. Resource requests are logged and may be answered by WebViewUtils. Callback work sits
 * in try/catch blocks that log failures through StabilityHelper.
 */
package com.renlarix.videoplayer

import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ExceptionHandlingStrategy
import com.renlarix.sdk.logging.HttpRequestTracker
import com.renlarix.sdk.utils.WebViewUtils
import com.renlarix.videoplayer.model.VastError

internal class VideoWebViewClient(
    private val webView: WebView,
    private val videoPlayer: VideoPlayer,
    private val initializationListener: () -> Unit
) :
    WebViewClient() {
    /**
     * A tracking failure is logged and does not skip the super call.
     */
    override fun onLoadResource(view: WebView?, url: String) {
        try {
            HttpRequestTracker.logHttpRequest(url)
        } catch (t: Throwable) {
            StabilityHelper.logException(this, t)
        }
        super.onLoadResource(view, url)
    }

    /**
     * The listener runs on every onPageFinished call; nothing here limits it to one.
     */
    override fun onPageFinished(view: WebView, url: String) {
        try {
            initializationListener()
        }catch (t: Throwable) {
            StabilityHelper.logException(this, t)
        }
        super.onPageFinished(view, url)
    }

    /**
     * Returns true on every path, even for a WebView that is no longer the player's, so the app
     * process is not killed with the renderer.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        Log.w("Video Player", "WebView Render Process has gone.")

        // The renderer crashed or was killed by the system, so we need to clean
        // up the WebView.

        if (view != videoPlayer.webView) {
            // WebView passed is not current.
            return true
        }

        val exceptionHandlingStrategy = ExceptionHandlingStrategy.LogAndIgnore
        try {
            val currentWebView = videoPlayer.webView
            // A WebView without a ViewGroup parent is left attached as is.
            if (currentWebView != null) {
                // remove the WebView from the parent layout
                (currentWebView.parent as? ViewGroup)?.removeView(currentWebView)
            }
            // The controller reports GENERAL_PLAYBACK_FAILURE first, then the VideoPlayer runs its
            // own error handling.
            videoPlayer.controller.sendErrorEvent(VastError.GENERAL_PLAYBACK_FAILURE)
            videoPlayer.onVideoError()
        } catch (t: Throwable) {
            when (exceptionHandlingStrategy) {
                ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", t)
                ExceptionHandlingStrategy.Ignore -> Unit
            }
        }

        // By returning true we are notifying the system that we've handled the
        // onRenderProcessGone event and the app should continue to run.
        return true
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        // Returning null lets WebView load the request normally.
        if (request == null) {
            return null
        }
        // If WebViewUtils throws, the super implementation answers instead.
        return try {
            WebViewUtils.shouldInterceptRequest(webView.context, request.url)
        }catch (t: Throwable) {
            StabilityHelper.logException(this, t)
            super.shouldInterceptRequest(view, request)
        }
    }

    /**
     * Handles all VAST loading related events coming from JavaScript video player
     */
    override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String
    ): Boolean {
        try {
            val uri = Uri.parse(url)
            // Any scheme other than vast gets default WebViewClient handling.
            if (uri.scheme != "vast") {
                return super.shouldOverrideUrlLoading(view, url)
            }
            videoPlayer.handleVastBridgeCall(uri)
        }catch (t: Throwable) {
            StabilityHelper.logException(this, t)
        }
        // Cancels navigation for vast URLs, even when handleVastBridgeCall throws.
        return true
    }

    /**
     * Deprecated URL-string overload mirroring the request version; exceptions, parsing included,
     * fall back to super.
     */
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return try {
            val uri = Uri.parse(url)
            WebViewUtils.shouldInterceptRequest(webView.context, uri)
        }catch (t: Throwable) {
            StabilityHelper.logException(this, t)
            super.shouldInterceptRequest(view, url)
        }
    }
}
