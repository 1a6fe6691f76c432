/*
 * Launches click and impression report tasks for an ad unit, giving each task the ad's bid info,
 * the listener and any extra tracking URLs. Both methods log, start the task on the main
 * dispatcher and return at once, without waiting for the report to finish.
 */
package droom.daro.ad.core.internal

import android.content.Context
import android.util.Log
import droom.daro.a.bid.report.ClickReportTask
import droom.daro.a.bid.report.ImpressionReportTask
import droom.daro.ad.core.DaroAdListener
import droom.daro.ad.core.model.DaroAdType
import droom.daro.ad.repository.model.AdInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Centralizes impression and click reporting logic
 */
internal object AdReportingHelper {

    /**
     * Report ad click
     */
    fun reportClick(
        context: Context,
        adUnitId: String,
        adType: DaroAdType,
        adInfo: AdInfo,
        adListener: DaroAdListener?,
        clickTrackingUrls: List<String> = emptyList()
    ) {
        Log.d(TAG, "Reporting click for adUnitId: $adUnitId")
        // A new scope is created on each call and not kept, so the launched report cannot be
        // cancelled from here and outlives whatever triggered it.
        CoroutineScope(Dispatchers.Main).launch {
            ClickReportTask(
                context = context,
                placementId = adUnitId,
                adType = adType,
                adInfo = adInfo,
                adListener = adListener,
                clickTrackings = clickTrackingUrls,
            ).execute()
        }
    }

    /**
     * Report ad impression
     */
    fun reportImpression(
        context: Context,
        adUnitId: String,
        adType: DaroAdType,
        adInfo: AdInfo,
        adListener: DaroAdListener?,
        impressionTrackingUrls: List<String> = emptyList()
    ) {
        Log.d(TAG, "Reporting impression for adUnitId: $adUnitId")
        // Same fire-and-forget pattern as reportClick. Tracking URLs default to an empty list when
        // the caller passes none.
        CoroutineScope(Dispatchers.Main).launch {
            ImpressionReportTask(
                context = context,
                placementId = adUnitId,
                adType = adType,
                adInfo = adInfo,
                adListener = adListener,
                impressionUrls = impressionTrackingUrls,
            ).execute()
        }
    }

    private const val TAG = "AdReportingHelper"
}
