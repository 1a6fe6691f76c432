/*
 * Holds one parsed VAST ad: public fields describe the creative for playback, internal lists keep
 * the tracking, impression, error and click URLs, and computed properties turn milliseconds into
 * whole seconds.
 */
package com.zenvitec.vastplayer

import com.zenvitec.vastplayer.internal.domain.model.MediaFile
import com.zenvitec.vastplayer.internal.domain.model.TrackingEvent
import com.zenvitec.vastplayer.internal.domain.model.VideoClicks

/**
 * VAST ad representation containing all data needed for playback and tracking.
 */
class VastAd internal constructor(
    val adId: String?,
    val adSystem: String?,
    val adTitle: String?,
    val description: String?,
    val durationMs: Long,
    val skipOffsetMs: Long?,
    val mediaFileUrl: String,
    val mediaFileWidth: Int,
    val mediaFileHeight: Int,
    val clickThroughUrl: String?,
    internal val mediaFiles: List<MediaFile>,
    internal val trackingEvents: List<TrackingEvent>,
    internal val impressionUrls: List<String>,
    internal val errorUrls: List<String>,
    internal val clickTrackingUrls: List<String>,
    internal val customClickUrls: List<String>,
    internal val videoClicks: VideoClicks?
) {
    /**
     * Rounds up by adding 999 before integer division, so 1500 ms gives 2 and 1000 ms gives 1;
     * results past Int range clamp to Int.MAX_VALUE.
     */
    val durationSeconds: Int get() = ((durationMs + 999) / 1000).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    val skipOffsetSeconds: Int? get() = skipOffsetMs?.let { ((it + 999) / 1000).coerceAtMost(Int.MAX_VALUE.toLong()).toInt() }
    /**
     * An ad counts as skippable whenever a skip offset exists, even one of zero.
     */
    val isSkippable: Boolean get() = skipOffsetMs != null

    /**
     * Prints only id, title, duration and media URL, not the URL lists.
     */
    override fun toString(): String {
        return "VastAd(adId=$adId, adTitle=$adTitle, durationMs=$durationMs, mediaFileUrl=$mediaFileUrl)"
    }
}
