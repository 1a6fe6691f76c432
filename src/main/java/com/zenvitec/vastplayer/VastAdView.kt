package com.zenvitec.vastplayer

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.zenvitec.vastplayer.internal.presentation.player.AspectRatioFrameLayout
import com.zenvitec.vastplayer.internal.presentation.player.VideoPlayerCallback
import com.zenvitec.vastplayer.internal.presentation.player.VideoPlayerView
import com.zenvitec.vastplayer.internal.presentation.tracking.PlaybackTracker
import com.zenvitec.vastplayer.internal.presentation.tracking.TrackingEventDispatcher

typealias OnMutedChanged = (muted: Boolean) -> Unit
typealias OnReplay = () -> Unit

/**
 * The main entry point for rendering a VAST video ad.
 *
 * Wraps the internal [com.zenvitec.vastplayer.internal.presentation.player.VideoPlayerView]
 * and handles VAST-specific logic: tracking events, skip offset, and lifecycle.
 *
 * Usage:
 * 1. Obtain a parsed [VastAd]
 * 2. Call [bind] to attach the ad to the view
 * 3. On click, call [notifyClicked]
 * 4. Release resources with [release] when done
 */
class VastAdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var ad: VastAd? = null
    private var eventListener: VastAdEventListener? = null

    private var playbackTracker: PlaybackTracker? = null
    private var controllerImpl: VastAdControllerImpl? = null
    private var trackingDispatcher: TrackingEventDispatcher? = null

    private var skipAvailable: Boolean = false

    /**
     * True after `onAdStarted` has been emitted for the current bound ad.
     * Reset on `bind()`; guards against firing the start tracking twice.
     */
    private var playbackStarted: Boolean = false
    private var firstQuartileReached: Boolean = false
    private var midpointReached: Boolean = false
    private var thirdQuartileReached: Boolean = false

    /**
     * Checked first by every public entry point. Once set it is never cleared, so a released view
     * cannot be bound again.
     */
    @Volatile
    private var released: Boolean = false

    /**
     * Milliseconds handed to each new [TrackingEventDispatcher] created by [bind].
     */
    private var trackerDelayMs: Long = 0L

    private val videoPlayerView: VideoPlayerView = VideoPlayerView(context)

    init {
        videoPlayerView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            Gravity.CENTER,
        )
        addView(videoPlayerView)
    }

    /**
     * Sets the tracker delay used for ads bound afterwards. Negative values are clamped to 0.
     */
    public fun setTrackerDelayMs(delayMs: Long) {
        // Only dispatchers created by later binds see the new delay. For example, -500 becomes 0.
        trackerDelayMs = delayMs.coerceAtLeast(0)
    }

    /**
     * The checks follow MediaPlayer's -1010 unsupported, -1007 malformed, -1004 IO and -110
     * timed-out extras. For example, what=1 with extra=-1004 gives LINEAR_FILE_NOT_FOUND. An
     * unknown extra with MEDIA_ERROR_SERVER_DIED gives LINEAR_MEDIA_FILE_DISPLAY_ERROR.
     */
    private fun mapMediaPlayerErrorToVastErrorCode(what: Int, extra: Int): VastErrorCode {
        // The extra code (MediaPlayer MEDIA_ERROR_* values) takes precedence over `what`.
        return when (extra) {
            -1010,
            -1007,
            -> VastErrorCode.LINEAR_MEDIA_FILE_TYPE_NOT_SUPPORTED

            -1004 -> VastErrorCode.LINEAR_FILE_NOT_FOUND

            -110 -> VastErrorCode.LINEAR_MEDIA_FILE_TIMEOUT

            else -> when (what) {
                android.media.MediaPlayer.MEDIA_ERROR_SERVER_DIED -> VastErrorCode.LINEAR_MEDIA_FILE_DISPLAY_ERROR
                else -> VastErrorCode.LINEAR_GENERAL_ERROR
            }
        }
    }

    /**
     * Binds a VAST ad to this view and loads its media file.
     *
     * Clears any previously bound ad state before setting the new one.
     *
     * @param vastAd The parsed VAST ad. Tracking events and impression URLs are already merged into the model.
     * @param eventListener Optional listener for ad lifecycle events.
     */
    public fun bind(vastAd: VastAd, eventListener: VastAdEventListener? = null) {
        if (released) {
            return
        }

        this.ad = vastAd
        this.eventListener = eventListener
        // Reset so the one-shot start, quartile and skip signals fire again for the new ad.
        skipAvailable = false
        playbackStarted = false
        firstQuartileReached = false
        midpointReached = false
        thirdQuartileReached = false

        // Each bind owns a fresh dispatcher carrying the current delay. The old one is discarded
        // rather than reused.
        trackingDispatcher?.discard()
        val dispatcher = TrackingEventDispatcher.create().apply {
            setDelayMs(trackerDelayMs)
        }
        trackingDispatcher = dispatcher

        val merged = vastAd
        playbackTracker = PlaybackTracker(
            trackingEvents = merged.trackingEvents,
            impressionUrls = merged.impressionUrls,
            dispatcher = dispatcher,
        )

        // These lambdas read playbackTracker when called, not when created. After unbind or
        // release they do nothing, and after a rebind they reach the new tracker.
        controllerImpl = VastAdControllerImpl(
            videoPlayerView = videoPlayerView,
            onMutedChanged = { muted ->
                playbackTracker?.onVolumeChanged(muted)
            },
            onReplay = {
                playbackTracker?.onReplay()
            },
        )

        // The callback is installed before the URL is set so that events from loading reach this
        // ad's state.
        videoPlayerView.setCallback(createVideoPlayerCallback())
        videoPlayerView.setVideoUrl(vastAd.mediaFileUrl)
    }

    private fun createVideoPlayerCallback(): VideoPlayerCallback = object : VideoPlayerCallback {
        // Nothing to do here; the duration arrives with every progress tick.
        override fun onPrepared(durationMs: Long) {
        }

        override fun onPlaybackStarted() {
            if (playbackStarted) return
            playbackStarted = true
            playbackTracker?.onPlaybackStarted()
            eventListener?.onAdStarted()
        }

        override fun onPlaybackCompleted() {
            // Not guarded like start, so each completion, including one after replay, fires
            // complete, close-linear and the listener again.
            playbackTracker?.onPlaybackCompleted()
            playbackTracker?.onCloseLinear()
            eventListener?.onAdCompleted()
        }

        override fun onError(what: Int, extra: Int, errorMessage: String) {
            val errorCode = mapMediaPlayerErrorToVastErrorCode(what, extra)
            val error = BuzzVastPlayerError.PlaybackError(errorCode, errorMessage)

            // Error URLs are only hit while an ad is bound; the listener is still told either way.
            ad?.let { vastAd ->
                playbackTracker?.onError(vastAd.errorUrls, error.errorCode.code)
            }

            eventListener?.onError(error)
        }

        override fun onPlaybackPaused() {
            playbackTracker?.onPause()
            eventListener?.onAdPaused()
        }

        override fun onPlaybackResumed() {
            playbackTracker?.onResume()
            eventListener?.onAdResumed()
        }

        override fun onProgress(currentPositionMs: Long, durationMs: Long) {
            playbackTracker?.onProgress(currentPositionMs, durationMs)
            trackingDispatcher?.onPlaybackProgress(currentPositionMs)
            eventListener?.onAdProgress(currentPositionMs, durationMs)
            // Replay does not reset the quartile or skip flags, so the listener gets each of them
            // once per bind.
            checkQuartileProgress(currentPositionMs, durationMs)
            checkSkipAvailability(currentPositionMs)
        }
    }

    private fun checkQuartileProgress(currentPositionMs: Long, durationMs: Long) {
        // A zero or unknown duration skips quartile checks and avoids dividing by zero.
        if (durationMs <= 0) return

        // For example, 7_500 / 30_000 = 0.25 reaches the first quartile. A seek can cross several
        // marks in one tick, and they then fire in order.
        val percentage = currentPositionMs.toFloat() / durationMs

        if (!firstQuartileReached && percentage >= 0.25f) {
            firstQuartileReached = true
            eventListener?.onFirstQuartile()
        }
        if (!midpointReached && percentage >= 0.5f) {
            midpointReached = true
            eventListener?.onMidpoint()
        }
        if (!thirdQuartileReached && percentage >= 0.75f) {
            thirdQuartileReached = true
            eventListener?.onThirdQuartile()
        }
    }

    private fun checkSkipAvailability(currentPositionMs: Long) {
        if (skipAvailable) return
        // Without a skip offset the ad is unskippable and this never fires.
        val offsetMs = ad?.skipOffsetMs ?: return

        if (currentPositionMs >= offsetMs) {
            skipAvailable = true
            eventListener?.onSkipAvailable()
        }
    }

    /**
     * Null while no ad is bound.
     */
    public val clickThroughUrl: String?
        get() = ad?.clickThroughUrl

    /**
     * Returns the [VastAdController] for this view.
     *
     * @throws IllegalStateException if [release] has been called or [bind] has not been called.
     */
    public val controller: VastAdController
        get() {
            check(!released) { "VastAdView has been released." }
            return checkNotNull(controllerImpl) {
                "VastAdView is not bound to a VastAd. Call bind() first."
            }
        }

    /**
     * Notifies the SDK that the user clicked on the ad.
     *
     * Fires click tracking URLs and the [VastAdEventListener.onAdClicked] callback.
     */
    public fun notifyClicked() {
        if (released) {
            return
        }
        // Both tracking and the listener are skipped when the ad has no click tracking URLs.
        ad?.clickTrackingUrls?.let { urls ->
            playbackTracker?.onVideoClicked(urls)
            eventListener?.onAdClicked()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching releases the view for good; re-attaching does not restore it.
        release()
    }

    /**
     * Releases all resources held by this view — the underlying player, tracking
     * dispatcher and bound state. Safe to call multiple times.
     *
     * After release, any subsequent calls produce no side-effects.
     */
    public fun release() {
        if (released) {
            return
        }
        released = true

        // Pending tracking is discarded before the player goes away.
        trackingDispatcher?.discard()
        videoPlayerView.release()
        ad = null
        eventListener = null
        playbackTracker = null
        controllerImpl = null
        trackingDispatcher = null
    }

    /**
     * Controls how the video should be fitted to the view.
     */
    public fun setResizeMode(mode: ResizeMode) {
        if (released) {
            return
        }
        videoPlayerView.setResizeMode(
            when (mode) {
                ResizeMode.FIT -> AspectRatioFrameLayout.ResizeMode.FIT
                ResizeMode.FIXED_WIDTH -> AspectRatioFrameLayout.ResizeMode.FIXED_WIDTH
                ResizeMode.FIXED_HEIGHT -> AspectRatioFrameLayout.ResizeMode.FIXED_HEIGHT
                ResizeMode.FILL -> AspectRatioFrameLayout.ResizeMode.FILL
                ResizeMode.ZOOM -> AspectRatioFrameLayout.ResizeMode.ZOOM
            },
        )
    }

    /**
     * Skips the current ad if the skip offset has been reached.
     *
     * No-op if the skip offset has not been reached yet, or if [release] has been called.
     */
    public fun skipAd() {
        if (released) {
            return
        }
        // Without a skip offset this is a no-op. The current position is also checked so that a
        // skip right after the offset works before the next progress tick sets skipAvailable.
        val offset = ad?.skipOffsetMs ?: return
        val currentPosition = videoPlayerView.currentPosition
        if (skipAvailable || currentPosition >= offset) {
            playbackTracker?.onSkip()
            eventListener?.onAdSkipped()
            // Stopping comes after skip tracking and the listener call.
            videoPlayerView.stop()
        }
    }

    /**
     * Detaches the currently-bound ad from this view **without** releasing
     * the view itself. Discards pending tracking work, resets the player and
     * clears all bound state so a subsequent [bind] call treats the view as fresh.
     *
     * No-op if [release] has been called.
     */
    public fun unbind() {
        if (released) {
            return
        }
        // Unlike release, this leaves released false so bind() works again. The player callback
        // stays installed, but it only reaches the fields cleared below.
        trackingDispatcher?.discard()
        videoPlayerView.reset()
        ad = null
        eventListener = null
        playbackTracker = null
        controllerImpl = null
        trackingDispatcher = null
    }

    companion object

    public enum class ResizeMode {
        FIT,
        FIXED_WIDTH,
        FIXED_HEIGHT,
        FILL,
        ZOOM,
    }

    private class VastAdControllerImpl(
        private val videoPlayerView: VideoPlayerView,
        private val onMutedChanged: OnMutedChanged,
        private val onReplay: OnReplay,
    ) : VastAdController {

        override val currentPositionMs: Long get() = videoPlayerView.currentPosition

        override val durationMs: Long get() = videoPlayerView.duration

        override var isMuted: Boolean = false
            set(value) {
                field = value
                // The tracker is told on every assignment, even when the value is unchanged.
                onMutedChanged(value)
                // Unmuting restores the last volume given to setVolume, not 1f.
                if (value) videoPlayerView.setVolume(0f) else videoPlayerView.setVolume(volume)
            }
            get() = field

        override val isPlaying: Boolean get() = videoPlayerView.isPlaying()

        override fun pause() {
            videoPlayerView.pause()
        }

        override fun play() {
            videoPlayerView.play()
        }

        override fun replay() {
            // Replay tracking goes out before the restarted playback emits its own events.
            onReplay()
            videoPlayerView.restart()
        }

        override fun resume() {
            videoPlayerView.resume()
        }

        override fun seekTo(positionMs: Long) {
            videoPlayerView.seekTo(positionMs)
        }

        /**
         * While muted the volume is only stored. For example, muted then setVolume(0.4f) keeps the
         * player silent, and setting isMuted to false applies 0.4f.
         */
        override fun setVolume(volume: Float) {
            this.volume = volume
            if (!isMuted) {
                videoPlayerView.setVolume(volume)
            }
        }

        /**
         * A new controller is created on each bind, so volume and mute state go back to 1f and
         * false.
         */
        private var volume: Float = 1f

        override fun stop() {
            videoPlayerView.stop()
        }
    }
}
