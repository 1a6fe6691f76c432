/*
 * Impression, creativeView, start and the quartiles are recorded in fired, and progress offsets in
 * firedOffsets, so repeated callbacks do not resend them. All other events fire on every call.
 * URLs are looked up by event name in trackingEvents each time, in document order.
 */
package com.zenvitec.vastplayer.internal.presentation.tracking

import com.zenvitec.vastplayer.internal.domain.model.TrackingEvent

/**
 * Turns the playback of one bound ad into its VAST tracking URLs (impressions, start, quartiles,
 * progress offsets, pause/resume, mute, skip, close, errors and clicks) and hands them to the
 * [dispatcher].
 */
internal class PlaybackTracker(
    private val trackingEvents: List<TrackingEvent>,
    private val impressionUrls: List<String>,
    private val dispatcher: TrackingEventDispatcher,
) {
    /**
     * Names of events already sent; impression shares this set with the tracking event names.
     */
    private val fired = mutableSetOf<String>()
    private val firedOffsets = mutableSetOf<TrackingEvent>()

    private fun urlsOf(vararg events: String) = trackingEvents.filter { it.event in events }.map { it.url }

    private fun fire(vararg events: String) = dispatcher.dispatch(urlsOf(*events))

    private fun fireOnce(event: String) {
        if (fired.add(event)) fire(event)
    }

    fun onPlaybackStarted() {
        if (fired.add("impression")) dispatcher.dispatch(impressionUrls)
        fireOnce("creativeView")
        fireOnce("start")
    }

    fun onProgress(currentPositionMs: Long, durationMs: Long) {
        // Each progress event is sent once, as soon as the position reaches its offset, so a jump
        // from 0 to 20000 ms sends every offset up to 20000 together. Progress events without an
        // offset are never sent.
        trackingEvents.filter { it.event == "progress" && it.offsetMs != null && currentPositionMs >= it.offsetMs }
            .filter { firedOffsets.add(it) }
            .forEach { dispatcher.dispatch(listOf(it.url)) }
        // A zero or negative duration skips the quartiles, since the fraction needs a positive
        // duration.
        if (durationMs <= 0) return
        // For example, 7500 of 30000 ms gives 0.25 and sends firstQuartile; 15000 ms adds
        // midpoint.
        val percentage = currentPositionMs.toFloat() / durationMs
        if (percentage >= 0.25f) fireOnce("firstQuartile")
        if (percentage >= 0.5f) fireOnce("midpoint")
        if (percentage >= 0.75f) fireOnce("thirdQuartile")
    }

    fun onPlaybackCompleted() = fire("complete")

    fun onCloseLinear() = fire("closeLinear", "close")

    fun onPause() = fire("pause")

    fun onResume() = fire("resume")

    fun onVolumeChanged(muted: Boolean) = fire(if (muted) "mute" else "unmute")

    fun onReplay() = fire("rewind")

    fun onSkip() = fire("skip")

    fun onVideoClicked(clickTrackingUrls: List<String>) = dispatcher.dispatch(clickTrackingUrls)

    /**
     * Both the plain and the URL-encoded ERRORCODE macro are replaced; for example, code 400 turns
     * e=[ERRORCODE] into e=400.
     */
    fun onError(errorUrls: List<String>, code: Int) = dispatcher.dispatch(
        errorUrls.map { it.replace("[ERRORCODE]", code.toString()).replace("%5BERRORCODE%5D", code.toString()) },
    )
}
