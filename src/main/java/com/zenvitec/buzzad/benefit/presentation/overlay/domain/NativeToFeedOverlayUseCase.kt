/*
 * Decides whether the overlay may be shown over a native ad and records when it was shown.
 * canUseNativeToFeedOverlay needs a feed unit id, enough elapsed time since the stored last shown
 * time, and an ad that was both impressed and clicked with a non-video creative.
 * updateLastShownTimestamp stores the current time, so later checks wait out the minimum interval.
 */
package com.zenvitec.buzzad.benefit.presentation.overlay.domain

import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.di.FeedUnitId
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzlib.logger.BuzzLog

class NativeToFeedOverlayUseCase(
    private val repository: NativeToFeedOverlayRepository,
    private val timeService: TimeService,
    private @FeedUnitId val feedUnitId: String?,
) {
    fun canUseNativeToFeedOverlay(nativeAd: NativeAd?): Boolean {
        val isTimestampEligible = isTimestampEligible(repository.loadLastShownTimestamp())
        val isNativeAdEligible = isNativeAdEligible(nativeAd)
        BuzzLog.d(
            TAG,
            "feedUnitId: $feedUnitId isTimestampEligible: $isTimestampEligible" +
                " isNativeAdEligible:$isNativeAdEligible",
        )
        // All three conditions are computed and logged even when feedUnitId is null.
        return feedUnitId != null && isTimestampEligible && isNativeAdEligible
    }

    fun updateLastShownTimestamp() {
        repository.saveLastShownTimestamp(timeService.currentTimestamp)
    }

    fun isTimestampEligible(lastShownTimestamp: Int): Boolean {
        return timeService.getElapsedTimeFrom(lastShownTimestamp) >= repository.loadMinimumDisplayInterval()
    }

    fun isCreativeEligible(creative: Creative?) =
        creative != null &&
            when (creative.type) {
                // VAST and video creatives are never eligible; a null creative is not eligible
                // either.
                Creative.Type.VAST, Creative.Type.VIDEO, Creative.Type.VIDEO_SDK_COVI -> false
                else -> true
            }

    fun isNativeAdEligible(nativeAd: NativeAd?): Boolean {
        return nativeAd?.let {
            // A null ad is never eligible.
            it.isImpressed && it.isClicked && isCreativeEligible(it.ad.creative)
        } ?: false
    }

    companion object {
        private const val TAG = "NativeToFeedOverlayUseCase"
    }
}
