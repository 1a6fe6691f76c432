/*
 * Reports a banner click using the web view's current ad state, then tells the web view's
 * listener.
 */
package droom.daro.a.bid.click

import droom.daro.ad.DaroSdk
import droom.daro.ad.banner.internal.DaroBannerInternalWebView

/**
 * 배너 광고 Click 리포트 전송 + 리스너 통지를 담당하는 클래스.
 */
internal class BannerClickReportTask(
    private val webView: DaroBannerInternalWebView,
) {

    suspend fun execute() {
        DaroSdk.defaultRepository.reportClick(
            context = webView.context,
            adUnitId = webView.currentAdUnitId!!,
            adType = webView.currentAdType!!,
            adInfo = webView.currentAdInfo!!,
        )
        // Runs only if the report above returns without throwing, including when a !!-asserted
        // field is null.
        webView.adListener?.onAdClick()
    }
}
