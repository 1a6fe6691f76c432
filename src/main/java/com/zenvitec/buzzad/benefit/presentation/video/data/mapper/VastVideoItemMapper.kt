/*
 * Converts a VastVideoAd into the video module's VideoItem, turning the minimum-time type string
 * into a MinimumTime.Type value and replacing null text fields with empty strings.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.mapper

import com.zenvitec.buzzad.benefit.core.models.VastVideoAd
import com.zenvitec.buzzvideo.model.MinimumTime
import com.zenvitec.buzzvideo.model.VideoItem

object VastVideoItemMapper {
    /**
     * A null or unrecognised type, for example "seconds", yields Unknown rather than failing.
     */
    private fun mapMinimumTimeType(minimumTimeType: String?): MinimumTime.Type {
        return minimumTimeType?.let {
            when (it) {
                "percentage" -> MinimumTime.Type.Percentage
                "time" -> MinimumTime.Type.Time
                "play_start" -> MinimumTime.Type.PlayStart
                "play_end" -> MinimumTime.Type.PlayEnd
                else -> MinimumTime.Type.Unknown
            }
        } ?: MinimumTime.Type.Unknown
    }

    private fun createMinimumTime(minimumTimeType: String?, minimumTimeValue: Int): MinimumTime {
        return MinimumTime(mapMinimumTimeType(minimumTimeType), minimumTimeValue)
    }

    /**
     * The minimum-time value passes through unchanged and only its type is mapped, so "percentage"
     * with 50 becomes MinimumTime(Percentage, 50).
     */
    fun transform(videoAd: VastVideoAd): VideoItem {
        return VideoItem(
            minimumTime = createMinimumTime(
                videoAd.minimumTimeType,
                videoAd.minimumTimeValue
            ),
            finalLandingBeacon = videoAd.finalLandingBeacon ?: "",
            postbackUrl = videoAd.postbackUrl ?: "",
            sessionId = videoAd.sessionId ?: "",
            showLandingPageOnOverlay = videoAd.isShowLandingPageOnOverlay
        )
    }
}
