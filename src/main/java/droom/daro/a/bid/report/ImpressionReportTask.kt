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
 * SDK 내부 Impression 리포트 + Impression Tracking + Listener 통지를 담당하는 클래스.
 *
 * 순서:
 * 1. SDK 내부 Impression 리포트
 * 2. Impression Tracking URL 전송 (별도 Task)
 * 3. adListener.onAdImpression() 호출
 */
class ImpressionReportTask(
        private val context: Context,
        private val placementId: String,
        private val adType: DaroAdType,
        private val adInfo: AdInfo,
        private val adListener: DaroAdListener?,
        private val impressionUrls: List<String>,
) {

    suspend fun execute() {
        // Any exception from reportImpression skips both tracking and the listener call. It is
        // only logged.
        try {
            // 1. SDK 내부 Impression 리포트
            DaroSdk.defaultRepository.reportImpression(
                    context = context,
                    adUnitId = placementId,
                    adType = adType,
                    adInfo = adInfo,
            )

            // 2. Impression Tracking URL 전송 (별도 Task)
            CoroutineScope(Dispatchers.IO).launch {
                // This is started in a separate IO scope and not awaited, so the listener may be
                // told before any URL is sent. Failures here bypass this catch.
                ImpressionTrackingFireTask(impressionUrls).execute()
            }

            Log.d("AdReportingHelper", "Calling adListener?.onAdImpression()")
            // A null listener skips the call, but the success log below still runs.
            adListener?.onAdImpression()

            Log.d("AdReportingHelper", "Impression reporting completed successfully")
        } catch (e: Exception) {
            Log.e("AdReportingHelper", "Failed to report impression", e)
        }
    }
}
