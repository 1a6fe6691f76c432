package droom.daro.a.bid.interstitial

import droom.daro.ad.interstitial.DaroInterstitialAd
import droom.daro.ad.util.LinkFireUtil

/**
 * VAST 비디오 ClickTracking URL 전송을 담당하는 클래스.
 *
 * VideoJsBridge.onVideoClick()에서 코루틴으로 실행되며,
 * VAST 응답의 clickTrackings 배열에 있는 모든 URL을 LinkFireUtil을 통해 전송합니다.
 */
class VastClickTrackingTask(
        private val ad: DaroInterstitialAd,
) {

    /**
     * VAST 데이터에서 clickTrackings 가져와서 각 URL에 대해 LinkFireUtil을 통해 전송합니다.
     */
    suspend fun execute() {
        // Missing VAST data or a null clickTrackings list ends the task without sending anything.
        val vastData = ad.vastData ?: return
        val clickTrackings = vastData.clickTrackings ?: return

        // URLs are sent in list order, each awaited before the next.
        for (url in clickTrackings) {
            LinkFireUtil.fireTrackingUrl(url)
        }
    }
}
