/*
 * Fires each impression tracking URL through LinkFireUtil, in list order; an empty list fires
 * nothing.
 */
package droom.daro.a.bid.report

import droom.daro.ad.util.LinkFireUtil

/**
 * Impression Tracking URL 전송을 담당하는 클래스.
 */
class ImpressionTrackingFireTask(
        private val impressionUrls: List<String>,
) {

    suspend fun execute() {
        for (url in impressionUrls) {
            LinkFireUtil.fireTrackingUrl(url)
        }
    }
}
