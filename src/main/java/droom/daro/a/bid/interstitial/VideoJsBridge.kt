package droom.daro.a.bid.interstitial

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import droom.daro.ad.core.model.DaroAdError
import droom.daro.ad.interstitial.DaroInterstitialAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * VAST 비디오 JS 이벤트를 네이티브 코드로 브릿지하는 클래스.
 *
 * ## VAST 트래킹 URL 전송 이벤트 매핑
 * | JS 호출                  | 트래킹 이벤트    |
 * |--------------------------|------------------|
 * | onVideoStart()           | start            |
 * | onVideoProgress(p, s)    | firstQuartile/midpoint/thirdQuartile/progress |
 * | onVideoPause()           | pause            |
 * | onVideoResume()          | resume           |
 * | onVideoComplete()        | complete         |
 * | onVideoSkip()            | skip             |
 * | onVideoClick()           | Click Tracking   |
 * | onVideoImpression()      | Impression       |
 */
class VideoJsBridge(
        private val ad: DaroInterstitialAd,
        private val context: Context,
) {

    // 각 쿼타일 이벤트의 전송 상태를 저장하여 중복 전송을 방지함
    private val sentStates = mutableMapOf<String, Boolean>()

    // 노출(Impression) 리포트는 한 번만 전송함
    private var impressionReported = false

    // 비디오 재생 시작 시간을 기록하여 viewable 판정에 사용함
    private var startTimeMillis: Long = 0L

    // -------------------------------------------------------------------------
    // Click Tracking
    // -------------------------------------------------------------------------

    /**
     * JS: onVideoClick()
     *
     * 광고 Click Tracking을 전송하고 사용자를 랜딩 페이지로 이동합니다.
     *
     * - vastData.clickTrackings의 모든 URL에 대해 전송
     * - vastData.clickThrough가 있으면 해당 URL 열기
     * - reportClick으로 Click 리포트
     */
    @JavascriptInterface
    fun onVideoClick() {
        // This snapshot feeds both the click-through and the list given to reportClick.
        // VastClickTrackingTask reads ad.vastData on its own.
        val vastData = ad.vastData

        // 코루틴 내에서 VAST Click Tracking URL들을 순차적으로 전송
        CoroutineScope(Dispatchers.IO).launch { VastClickTrackingTask(ad).execute() }

        // clickThrough URL이 있으면 해당 URL로 이동
        vastData?.clickThrough?.let { clickThroughUrl ->
            try {
                // Any Throwable from the launch is swallowed, so a failed click-through still
                // reaches reportClick below.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(clickThroughUrl)))
            } catch (e: Throwable) {
                // ActivityNotFoundException 등의 예외 무시
            }
        }

        // Click Tracking 전송 및 리스너에 이벤트 전달
        // 광고를 닫지 않고 상호작용만 기록하므로 광고는 유지됩니다.
        ad.reportClick(context, vastData?.clickTrackings ?: emptyList())
    }

    // -------------------------------------------------------------------------
    // Impression
    // -------------------------------------------------------------------------

    /**
     * JS: onVideoImpression()
     *
     * 노출 트래킹을 한 번만 수행합니다.
     */
    @JavascriptInterface
    fun onVideoImpression() {
        // JS can call this more than once. The flag is set before reporting so only the first call
        // reports.
        if (!impressionReported) {
            impressionReported = true
            val vastData = ad.vastData
            ad.reportImpression(context, vastData?.impressions ?: emptyList())
        }
    }

    // -------------------------------------------------------------------------
    // Video Progress Tracking
    // -------------------------------------------------------------------------

    /**
     * JS: onVideoStart()
     *
     * 실제 비디오 재생 시작을 추적하고 start 트래킹을 전송합니다.
     */
    @JavascriptInterface
    fun onVideoStart() {
        ad.fireVastEvent("start")
        // onVideoComplete measures from this value. Until this runs it is 0, so elapsed time is
        // the whole clock value.
        startTimeMillis = System.currentTimeMillis()
    }

    /**
     * JS: onVideoProgress(rawPositionMillis, displayTimeSeconds)
     *
     * 25%, 50%, 75% 지점 진입 시 firstQuartile, midpoint, thirdQuartile 전송.
     */
    @JavascriptInterface
    fun onVideoProgress(rawPositionMillis: Double, displayTimeSeconds: Double) {
        // The else-if chain sends at most one quartile per call, always in first, mid, third
        // order. A first call at 80 sends only firstQuartile, and the next two calls send midpoint
        // and thirdQuartile.
        if (rawPositionMillis >= 25.0 && sentStates["firstQuartile"] != true) {
            sentStates["firstQuartile"] = true
            ad.fireVastEvent("firstQuartile")
        } else if (rawPositionMillis >= 50.0 && sentStates["midpoint"] != true) {
            sentStates["midpoint"] = true
            ad.fireVastEvent("midpoint")
        } else if (rawPositionMillis >= 75.0 && sentStates["thirdQuartile"] != true) {
            sentStates["thirdQuartile"] = true
            ad.fireVastEvent("thirdQuartile")
        }

        // progress is sent on every call, with the time truncated to whole seconds. For example,
        // 12.9 becomes "12".
        ad.fireVastTracking("progress", displayTimeSeconds.toInt().toString())
    }

    /**
     * JS: onVideoPause()
     *
     * 비디오 일시정지 트래킹.
     */
    @JavascriptInterface
    fun onVideoPause() {
        ad.fireVastEvent("pause")
    }

    /**
     * JS: onVideoResume()
     *
     * 비디오 재개 트래킹.
     */
    @JavascriptInterface
    fun onVideoResume() {
        ad.fireVastEvent("resume")
    }

    /**
     * JS: onVideoComplete()
     *
     * 비디오 재생 완료 트래킹.
     */
    @JavascriptInterface
    fun onVideoComplete() {
        ad.fireVastEvent("complete")

        // 재생 시작 후 2초 이상 지났으면 viewable, 아니면 notviewable 이벤트 전송
        val elapsedTime = System.currentTimeMillis() - startTimeMillis
        // For example, a start at 10,000 ms and a complete at 11,500 ms gives 1,500 ms, which is
        // notviewable. Exactly 2,000 ms counts as viewable.
        if (elapsedTime >= 2000L) {
            ad.fireViewableImpression("viewable")
        } else {
            ad.fireViewableImpression("notviewable")
        }

        // Complete and viewability events are fired before the ad is dismissed.
        ad.dismiss()
    }

    /**
     * JS: onVideoSkip()
     *
     * 비디오 Skip 트래킹.
     */
    @JavascriptInterface
    fun onVideoSkip() {
        ad.fireVastEvent("skip")
        // skip is fired before dismiss. No close event or onAdClosed is sent on this path.
        ad.dismiss()
    }

    // -------------------------------------------------------------------------
    // Playback State
    // -------------------------------------------------------------------------

    /** JS: onVideoError(errorCode) — VAST 에러 태그 전송 + 리스너 통지 */
    @JavascriptInterface
    fun onVideoError(errorCode: String) {
        ad.fireVastError(errorCode)
        // Playback errors reach the listener as a fetch failure with INTERNAL_ERROR.
        ad.adListener?.onAdFetchFailed(DaroAdError.INTERNAL_ERROR)
    }

    /** JS: onIconClick(url) — 아이콘 클릭 */
    @JavascriptInterface
    fun onIconClick(url: String?) {
        // Only the iconClick event is sent. The url is not opened here.
        ad.fireVastEvent("iconClick")
    }

    /** JS: onVideoMute() */
    @JavascriptInterface fun onVideoMute() { ad.fireVastEvent("mute") }

    /** JS: onVideoUnmute() */
    @JavascriptInterface fun onVideoUnmute() { ad.fireVastEvent("unmute") }

    /** JS: onVideoExpand() */
    @JavascriptInterface fun onVideoExpand() { ad.fireVastEvent("expand") }

    /** JS: onVideoCollapse() */
    @JavascriptInterface fun onVideoCollapse() { ad.fireVastEvent("collapse") }

    /** JS: onVideoRewind() */
    @JavascriptInterface fun onVideoRewind() { ad.fireVastEvent("rewind") }

    /** JS: onVideoAcceptInvitation() */
    @JavascriptInterface fun onVideoAcceptInvitation() { ad.fireVastEvent("acceptInvitation") }

    // -------------------------------------------------------------------------
    // Close
    // -------------------------------------------------------------------------

    /**
     * JS: onAdClose()
     *
     * 메인 스레드에서 close/closeLinear 트래킹을 전송하고 리스너에 통지한 뒤 광고를 닫습니다.
     */
    @JavascriptInterface
    fun onAdClose() {
        // JavascriptInterface calls arrive off the main thread, so the listener and dismiss are
        // moved to the UI thread.
        if (context is Activity) {
            context.runOnUiThread { closeAd(ad) }
        } else {
            Handler(Looper.getMainLooper()).post { closeAdLinear(ad) }
        }
    }

    companion object {
        private fun closeAd(ad: DaroInterstitialAd) {
            ad.fireVastEvent("close")
            // closeLinear is sent in a separate IO scope and not awaited. The listener and dismiss
            // run without waiting for it.
            CoroutineScope(Dispatchers.IO).launch { TrackingUrlFirer(ad, "closeLinear", null).fire() }
            // onAdClosed is delivered before dismiss.
            ad.adListener?.onAdClosed()
            ad.dismiss()
        }

        private fun closeAdLinear(ad: DaroInterstitialAd) {
            ad.fireVastEvent("close")
            CoroutineScope(Dispatchers.IO).launch { TrackingUrlFirer(ad, "closeLinear", null).fire() }
            ad.adListener?.onAdClosed()
            ad.dismiss()
        }
    }
}
