/*
 * Fires the ViewableImpression tracking URLs from the ad's parsed VAST data for a single
 * viewability outcome, which eventType selects.
 */
package droom.daro.a.bid.interstitial

import droom.daro.ad.interstitial.DaroInterstitialAd
import droom.daro.ad.util.LinkFireUtil

/**
 * `<ViewableImpression>` 추적 URL 발행.
 * viewUndetermined / viewable / notViewable 중 하나를 fire.
 */
internal class ViewableEventFirer(
    private val ad: DaroInterstitialAd,
    private val eventType: String,
) {
    suspend fun fire() {
        val viewableImpression = ad.vastData?.viewableImpression
        // eventType must match in lowercase exactly; for example, "Viewable" falls to else and
        // gives null, so nothing fires, as also happens when vastData is missing.
        val urls: List<String>? = when (eventType) {
            "viewundetermined" -> viewableImpression?.viewUndetermined
            "viewable" -> viewableImpression?.viewable
            "notviewable" -> viewableImpression?.notViewable
            else -> null
        }
        urls?.forEach { LinkFireUtil.fireTrackingUrl(it) }
    }
}
