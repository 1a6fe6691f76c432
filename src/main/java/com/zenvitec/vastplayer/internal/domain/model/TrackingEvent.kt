package com.zenvitec.vastplayer.internal.domain.model

/**
 * Domain model for a VAST Tracking element: the event name (start, firstQuartile, progress, ...),
 * the URL to fire and, for progress events, the offset in milliseconds.
 */
internal data class TrackingEvent(
    val event: String,
    val url: String,
    val offsetMs: Long? = null,
)
