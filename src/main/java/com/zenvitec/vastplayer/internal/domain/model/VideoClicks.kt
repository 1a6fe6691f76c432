package com.zenvitec.vastplayer.internal.domain.model

/**
 * Domain model for the VAST VideoClicks section.
 */
internal data class VideoClicks(
    val clickThroughUrl: String?,
    val clickTrackingUrls: List<String>,
    val customClickUrls: List<String> = emptyList(),
)
