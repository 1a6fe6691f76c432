package droom.daro.a.bid.interstitial

import droom.daro.ad.interstitial.DaroInterstitialAd
import droom.daro.ad.util.LinkFireUtil

/**
 * VAST 추적 URL 발행. `vastData.trackingEvents[event]` 의 모든 URL 을 fire.
 * `offsetValue` 가 있으면 `[OFFSET]` 매크로 치환.
 */
internal class TrackingUrlFirer(
    private val ad: DaroInterstitialAd,
    private val event: String,
    private val offsetValue: String?,
) {
    suspend fun fire() {
        // No VAST data, or no URLs for this event, means nothing is fired.
        val trackingEvents = ad.vastData?.trackingEvents ?: return
        val urls = trackingEvents[event] ?: return
        for (url in urls) {
            // The macro is replaced only when an offset is given; otherwise the URL is fired
            // unchanged.
            val finalUrl = if (offsetValue != null && url.contains("[OFFSET]")) {
                url.replace("[OFFSET]", offsetValue)
            } else url
            LinkFireUtil.fireTrackingUrl(finalUrl)
        }
    }
}
