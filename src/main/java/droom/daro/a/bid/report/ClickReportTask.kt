package droom.daro.a.bid.report

import android.content.Context
import android.util.Log
import droom.daro.ad.DaroSdk
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdType
import droom.daro.ad.repository.model.AdInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * SDK 내부 Click 리포트 + Click Tracking + Listener 통지를 담당하는 클래스.
 *
 * 순서:
 * 1. SDK 내부 Click 리포트
 * 2. Click Tracking URL 전송 (별도 Task)
 * 3. adListener.onAdClick() 호출
 */
class ClickReportTask(
        private val context: Context,
        private val placementId: String,
        private val adType: DaroAdType,
        private val adInfo: AdInfo,
        private val adListener: DaroAdListener?,
        private val clickTrackings: List<String>,
) {

    /**
     * The report is awaited first, so the listener hears of the click only after it returns.
     */
    suspend fun execute() {
        // If reportClick throws, tracking and onAdClick are both skipped. The exception is logged,
        // not rethrown.
        try {
            // SDK 내부 Click 리포트
            DaroSdk.defaultRepository.reportClick(
                context = context,
                adUnitId = placementId,
                adType = adType,
                adInfo = adInfo,
            )

            // Click Tracking URL 전송 (별도 Task)
            CoroutineScope(Dispatchers.IO).launch {
                // This runs in its own IO scope and is not awaited. onAdClick does not wait for
                // tracking, and tracking errors never reach the catch below.
                ClickTrackingFireTask(clickTrackings).execute()
            }

            adListener?.onAdClick()

            Log.d("AdReportingHelper", "Click reporting completed successfully")
        } catch (e: Exception) {
            Log.e("AdReportingHelper", "Failed to report click", e)
        }
    }
}
