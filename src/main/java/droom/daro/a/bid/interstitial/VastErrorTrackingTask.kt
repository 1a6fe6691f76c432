package droom.daro.a.bid.interstitial

import droom.daro.ad.interstitial.DaroInterstitialAd
import droom.daro.ad.util.LinkFireUtil

/**
 * VAST 에러 태그 전송을 담당하는 클래스.
 *
 * VAST 에러 태그(errorUrls)에 포함된 [ERRORCODE] 플레이스홀더를
 * 에러 코드로 치환한 후 URL을 호출합니다.
 * VAST 데이터가 없거나 errorUrls가 없으면 아무것도 하지 않고 종료합니다.
 */
class VastErrorTrackingTask(
        private val ad: DaroInterstitialAd,
        private val errorCode: String,
) {

    /**
     * VAST 에러 태그를 전송합니다.
     */
    suspend fun execute() {
        val vastData = ad.vastData ?: return
        val errorUrls = vastData.errorUrls ?: return

        for (baseUrl in errorUrls) {
            // Every occurrence of the placeholder is replaced. A URL without it is sent unchanged.
            // For example, errorCode "401" turns code=[ERRORCODE] into code=401.
            val url = baseUrl.replace("[ERRORCODE]", errorCode)
            LinkFireUtil.fireTrackingUrl(url)
        }
    }
}
