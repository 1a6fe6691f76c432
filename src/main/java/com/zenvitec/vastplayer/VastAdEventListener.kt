package com.zenvitec.vastplayer

/**
 * Listener for VAST ad lifecycle events.
 *
 * All methods have default no-op implementations, so callers can override
 * only the events they care about.
 */
interface VastAdEventListener {
    /**
     * Fires once per bind, even if the player reports playback starting again.
     */
    fun onAdStarted() {}
    fun onAdCompleted() {}
    fun onAdClicked() {}
    /**
     * Forwarded on every progress tick with both values in milliseconds; duration may be zero or
     * negative before it is known.
     */
    fun onAdProgress(currentPositionMs: Long, durationMs: Long) {}
    fun onFirstQuartile() {}
    fun onMidpoint() {}
    fun onThirdQuartile() {}
    fun onAdPaused() {}
    fun onAdResumed() {}
    /**
     * Called once per bound ad when the skip offset becomes reachable.
     *
     * The signal fires when `VastAd.skipOffsetMs` is non-null AND playback time
     * has reached that offset.
     */
    fun onSkipAvailable() {}
    fun onAdSkipped() {}
    fun onError(error: BuzzVastPlayerError) {}
}
