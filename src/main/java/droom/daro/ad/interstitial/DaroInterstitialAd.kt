package droom.daro.ad.interstitial

// Written from its callers (VideoAdLoadJob, DaroInterstitialAdLoader, VideoJsBridge and the a/bid/interstitial
// trackers): the bid network's full-screen VAST interstitial. The VAST is parsed once with VastParser; show puts a
// full-screen dialog (as DaroLightPopupAdImpl does) whose WebView plays the media file and calls VideoJsBridge.

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebView
import droom.daro.a.bid.interstitial.TrackingUrlFirer
import droom.daro.a.bid.interstitial.VastErrorTrackingTask
import droom.daro.a.bid.interstitial.VideoJsBridge
import droom.daro.a.bid.interstitial.ViewableEventFirer
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.internal.AdReportingHelper
import droom.daro.ad.core.model.DaroAdType
import droom.daro.ad.repository.model.AdInfo
import droom.daro.ad.util.VastParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DaroInterstitialAd(
    internal val adUnitId: String,
    internal val adInfo: AdInfo,
    internal val vastXml: String,
    val adListener: DaroAdListener?,
) {
    /** Null when the markup is not a readable VAST document. */
    val vastData: VastParser.VastData? = VastParser.parseVast(vastXml)

    private var dialog: Dialog? = null

    /** Reported to the bid server as format "video", with no fixed size. */
    private val adType = object : DaroAdType {
        override val formatName: String get() = "video"
        override val width: Int? get() = null
        override val height: Int? get() = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun show(context: Context) {
        // Without a media file the page's video fails, which the bridge reports as VAST error 401.
        val mediaUrl = vastData?.mediaFiles?.let { files -> files.firstOrNull { it.type.contains("video") } ?: files.firstOrNull() }?.url ?: ""
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.mediaPlaybackRequiresUserGesture = false
            setBackgroundColor(Color.BLACK)
            addJavascriptInterface(VideoJsBridge(this@DaroInterstitialAd, context), BRIDGE)
            loadDataWithBaseURL(null, playerHtml(mediaUrl), "text/html", "UTF-8", null)
        }
        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(webView)
        // Closing goes through the page's close button, which fires the VAST close events.
        dialog.setCancelable(false)
        dialog.setOnDismissListener { webView.destroy() }
        this.dialog = dialog
        dialog.show()
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }

    fun reportImpression(context: Context, impressionUrls: List<String>) {
        AdReportingHelper.reportImpression(context, adUnitId, adType, adInfo, adListener, impressionUrls)
    }

    fun reportClick(context: Context, clickTrackings: List<String>) {
        AdReportingHelper.reportClick(context, adUnitId, adType, adInfo, adListener, clickTrackings)
    }

    fun fireVastEvent(event: String) {
        fireVastTracking(event, null)
    }

    /** Fires the VAST Tracking URLs of the event, with [OFFSET] replaced by offset when given. */
    fun fireVastTracking(event: String, offset: String?) {
        CoroutineScope(Dispatchers.IO).launch { TrackingUrlFirer(this@DaroInterstitialAd, event, offset).fire() }
    }

    fun fireViewableImpression(eventType: String) {
        CoroutineScope(Dispatchers.IO).launch { ViewableEventFirer(this@DaroInterstitialAd, eventType).fire() }
    }

    fun fireVastError(errorCode: String) {
        CoroutineScope(Dispatchers.IO).launch { VastErrorTrackingTask(this@DaroInterstitialAd, errorCode).execute() }
    }

    /** The player page: plays the media file and tells VideoJsBridge what happens (progress in percent and seconds). */
    private fun playerHtml(mediaUrl: String): String = """
        <!DOCTYPE html><html><head><meta name="viewport" content="width=device-width, initial-scale=1.0">
        <style>body{margin:0;background:#000}video{width:100vw;height:100vh}
        #close{position:absolute;top:10px;right:10px;z-index:10;background:rgba(0,0,0,.7);color:#fff;border:none;padding:6px 10px}</style></head>
        <body><video id="v" src="${TextUtils.htmlEncode(mediaUrl)}" autoplay playsinline></video>
        <button id="close" onclick="$BRIDGE.onAdClose()">&#x2715;</button>
        <script>
          var v = document.getElementById('v'), started = false;
          v.addEventListener('playing', function() {
            if (!started) { started = true; $BRIDGE.onVideoStart(); $BRIDGE.onVideoImpression(); } else { $BRIDGE.onVideoResume(); }
          });
          v.addEventListener('pause', function() { if (!v.ended) $BRIDGE.onVideoPause(); });
          v.addEventListener('timeupdate', function() {
            if (v.duration > 0) $BRIDGE.onVideoProgress(v.currentTime / v.duration * 100, v.currentTime);
          });
          v.addEventListener('ended', function() { $BRIDGE.onVideoComplete(); });
          v.addEventListener('error', function() { $BRIDGE.onVideoError('401'); });
          v.addEventListener('click', function() { $BRIDGE.onVideoClick(); });
        </script></body></html>
    """.trimIndent()

    companion object {
        /** The name the player page calls VideoJsBridge by. */
        internal const val BRIDGE = "daroVideo"
    }
}
