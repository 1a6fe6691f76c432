package droom.daro.a.bid.report

import droom.daro.ad.util.LinkFireUtil

/**
 * Click Tracking URL 전송을 담당하는 클래스.
 *
 * [ClickReportTask]에서 사용되며, SDK 내부 Click 리포트 후
 * 각 Click Tracking URL을 순차적으로 호출합니다.
 */
class ClickTrackingFireTask(
        private val urls: List<String>,
) {

    suspend fun execute() {
        // URLs are sent one at a time in list order, each awaited before the next. An empty list
        // sends nothing.
        for (url in urls) {
            LinkFireUtil.fireTrackingUrl(url)
        }

    }
}
