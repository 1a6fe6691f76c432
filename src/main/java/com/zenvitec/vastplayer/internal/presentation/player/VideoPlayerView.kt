package com.zenvitec.vastplayer.internal.presentation.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import java.lang.ref.WeakReference

/**
 * Video player view that renders a [MediaPlayer] into a TextureView and wraps the
 * surface in an [AspectRatioFrameLayout] to enforce the configured resize mode.
 */
class VideoPlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val aspectRatioLayout: AspectRatioFrameLayout
    private var mediaPlayer: MediaPlayer? = null
    private var callback: VideoPlayerCallback? = null
    private val handler = Handler(Looper.getMainLooper())
    private var videoUrl: String? = null

    @Volatile
    private var prepared: Boolean = false

    @Volatile
    private var playing: Boolean = false

    @Volatile
    private var pausedByUser: Boolean = false

    @Volatile
    private var pendingPlay: Boolean = false

    @Volatile
    private var pendingSeekPosition: Long = 0L

    @Volatile
    private var surfaceReady: Boolean = false

    private var surface: Surface? = null

    @Volatile
    private var released: Boolean = false

    /**
     * Periodically dispatches playback progress to the registered [VideoPlayerCallback].
     * Holds the [VideoPlayerView] through a [WeakReference] to avoid leaking it.
     */
    private class ProgressRunnable(private val viewRef: WeakReference<VideoPlayerView>) : Runnable {
        override fun run() {
            val view = viewRef.get() ?: return
            if (view.released) return
            // Dispatch progress at 4Hz
            val mp = view.mediaPlayer
            if (!view.released && mp != null && view.prepared) {
                try {
                    val pos = mp.currentPosition.toLong()
                    val dur = mp.duration.toLong()
                    view.callback?.onProgress(pos, dur)
                } catch (_: IllegalStateException) {
                    // The player is not in a state where position can be read; the pending update
                    // is dropped.
                    view.cancelProgressUpdates()
                }
            }
            // The loop reposts itself only while playing, so pause and completion end it once
            // playing is false.
            if (view.playing) {
                view.handler.postDelayed(this, PROGRESS_UPDATE_INTERVAL_MS)
            }
        }
    }

    /**
     * A single instance, so removeCallbacks always matches what was posted.
     */
    private val progressRunnable = ProgressRunnable(WeakReference(this))

    init {
        val textureView = TextureView(context).also { tv ->
            tv.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
            )
        }

        // The inner layout is centered, so when it measures smaller than this view the video is
        // letterboxed or pillarboxed.
        aspectRatioLayout = AspectRatioFrameLayout(context).also { arl ->
            arl.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT,
                Gravity.CENTER,
            )
            arl.addView(textureView)
        }
        addView(aspectRatioLayout)

        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(st: SurfaceTexture, w: Int, h: Int) {
                // After release no new Surface is created.
                if (released) return
                surface = Surface(st)
                surfaceReady = true
                // When the surface is recreated for an existing player, the player is moved to the
                // new surface.
                mediaPlayer?.setSurface(surface)
                // A URL set before any surface existed is prepared now.
                if (videoUrl != null && !prepared) {
                    prepareMediaPlayer()
                }
            }

            override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, w: Int, h: Int) {}

            @Suppress("ReturnCount")
            override fun onSurfaceTextureDestroyed(st: SurfaceTexture): Boolean {
                surfaceReady = false
                mediaPlayer?.let { player ->
                    try {
                        if (playing) {
                            player.pause()
                            playing = false
                            // Marking the pause as user-initiated makes the next play() report
                            // onPlaybackResumed instead of onPlaybackStarted.
                            pausedByUser = true
                            cancelProgressUpdates()
                        }
                        player.setSurface(null)
                    } catch (_: IllegalStateException) {
                    }
                }
                surface?.release()
                surface = null
                // Returning true lets the TextureView release the SurfaceTexture; the Surface
                // wrapping it was released just above.
                return true
            }

            override fun onSurfaceTextureUpdated(st: SurfaceTexture) {}
        }
    }

    /**
     * Prepares the [MediaPlayer] with the current video URL and render surface.
     * Does nothing until both a video URL and a valid surface are available.
     */
    private fun prepareMediaPlayer() {
        if (released || !surfaceReady) return
        val url = videoUrl ?: return
        val s = surface ?: return
        // releasePlayer clears pendingPlay, so a play or seek requested before preparation is
        // saved here and restored after, surviving the player being recreated.
        val shouldPlay = pendingPlay
        val seekPos = pendingSeekPosition
        releasePlayer()
        pendingPlay = shouldPlay
        pendingSeekPosition = seekPos

        try {
            mediaPlayer = MediaPlayer().apply {
                // Audio attributes take effect only if set before preparation.
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .build(),
                )
                setSurface(s)
                setDataSource(url)
                setOnPreparedListener { mp ->
                    prepared = true
                    callback?.onPrepared(mp.duration.toLong())
                    // A seek deferred by seekTo is applied once and cleared; position 0 is skipped
                    // because a fresh player already starts there.
                    if (pendingSeekPosition > 0) {
                        mp.seekTo(pendingSeekPosition.toInt())
                        pendingSeekPosition = 0L
                    }
                    // Cleared before play() because play() sets it again if the surface is not
                    // ready yet.
                    if (pendingPlay) {
                        pendingPlay = false
                        play()
                    }
                }
                setOnVideoSizeChangedListener { _, videoW, videoH ->
                    aspectRatioLayout.setVideoSize(videoW, videoH)
                }
                setOnCompletionListener {
                    handler.removeCallbacks(progressRunnable)
                    // MediaPlayer.stop() transitions to stopped state requiring
                    // reset+prepare to replay, so we use pause() instead — this keeps
                    // the player in prepared state for easy replay from position 0.
                    try {
                        if (isPlaying) pause()
                    } catch (_: IllegalStateException) {
                    }
                    playing = false
                    pausedByUser = false
                    callback?.onPlaybackCompleted()
                }
                setOnErrorListener { _, what, extra ->
                    callback?.onError(what, extra, "MediaPlayer error: what=$what, extra=$extra")
                    // Returning true marks the error handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    true
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            mediaPlayer?.release()
            mediaPlayer = null
            callback?.onError(
                MediaPlayer.MEDIA_ERROR_UNKNOWN,
                0,
                "Failed to prepare MediaPlayer: ${e.message}",
            )
        }
    }

    /** Releases the [MediaPlayer] alone, preserving the surface for reuse. */
    private fun releasePlayer() {
        cancelProgressUpdates()
        mediaPlayer?.apply {
            try {
                // Errors from a player in an invalid state are ignored because it is released
                // right after.
                if (isPlaying) stop()
            } catch (_: IllegalStateException) {
            }
            release()
        }
        mediaPlayer = null
        // pendingSeekPosition is deliberately left as is; callers reset it where needed.
        prepared = false
        playing = false
        pausedByUser = false
        pendingPlay = false
    }

    /** Cancels any pending playback progress callbacks. */
    private fun cancelProgressUpdates() {
        handler.removeCallbacks(progressRunnable)
    }

    /**
     * Returns the current playback position in milliseconds.
     *
     * @return current position in milliseconds, or 0 if the player is not available
     */
    val currentPosition: Long
        get() = if (released) 0L else try {
            mediaPlayer?.currentPosition?.toLong() ?: 0L
        } catch (_: IllegalStateException) {
            0L
        }

    /**
     * Returns the total duration of the current media in milliseconds.
     *
     * @return duration in milliseconds, or 0 if the player is not available
     */
    val duration: Long
        get() = if (released) 0L else try {
            mediaPlayer?.duration?.toLong() ?: 0L
        } catch (_: IllegalStateException) {
            0L
        }

    /** Returns `true` if the player is currently playing. */
    fun isPlaying(): Boolean = !released && try {
        mediaPlayer?.isPlaying == true
    } catch (_: IllegalStateException) {
        false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching releases everything, so this view cannot play again after being removed from a
        // window.
        release()
    }

    /** Pauses playback and records that the pause was user-initiated. */
    fun pause() {
        if (released) return
        mediaPlayer?.let { mp ->
            try {
                if (mp.isPlaying) {
                    mp.pause()
                    playing = false
                    pausedByUser = true
                    cancelProgressUpdates()
                    callback?.onPlaybackPaused()
                }
            } catch (_: IllegalStateException) {
                playing = false
            }
        }
    }

    /** Starts or resumes playback, dispatching the appropriate callback. */
    fun play() {
        if (released) return
        // Before preparation the request is kept and onPrepared calls play() again.
        if (!prepared) {
            pendingPlay = true
            return
        }
        if (!surfaceReady) {
            pendingPlay = true
            return
        }
        mediaPlayer?.let { mp ->
            try {
                if (!mp.isPlaying) {
                    mp.start()
                    playing = true
                    if (pausedByUser) {
                        pausedByUser = false
                        callback?.onPlaybackResumed()
                    } else {
                        callback?.onPlaybackStarted()
                    }
                    // Removing before posting keeps the progress loop from being scheduled twice.
                    handler.removeCallbacks(progressRunnable)
                    handler.post(progressRunnable)
                }
            } catch (_: IllegalStateException) {
                playing = false
            }
        }
    }

    /** Fully releases the player and surface resources. The view cannot be reused after this. */
    fun release() {
        if (released) return
        released = true
        surfaceReady = false
        releasePlayer()
        // Clears every pending message on this handler, including progress updates.
        handler.removeCallbacksAndMessages(null)
        surface?.release()
        surface = null
        // Dropping the callback ensures no event reaches the listener after release.
        callback = null
    }

    /** Releases the player without releasing the surface. */
    fun reset() {
        if (released) return
        releasePlayer()
    }

    /** Replays from position 0, preparing the player again if it is not prepared. */
    fun restart() {
        if (released) return
        // After completion the player stays prepared (paused), so replay needs only a seek and
        // play, no new prepare.
        if (prepared && surfaceReady) {
            seekTo(0)
            play()
        } else if (videoUrl != null && surfaceReady && surface != null) {
            prepareMediaPlayer()
            // Set after the call because prepareMediaPlayer saves and restores the old pending
            // values; the prepared callback arrives later and reads these.
            pendingSeekPosition = 0
            pendingPlay = true
        }
    }

    /** Alias for [play]. */
    fun resume() {
        play()
    }

    /**
     * Seeks the player to the given position.
     *
     * If the player is not yet prepared, the seek is deferred until preparation completes.
     *
     * @param positionMs target position in milliseconds
     */
    fun seekTo(positionMs: Long) {
        if (released) return
        if (!prepared) {
            // Store to apply after prepare
            pendingSeekPosition = positionMs
            return
        }
        try {
            mediaPlayer?.seekTo(positionMs.toInt())
        } catch (_: IllegalStateException) {
        }
    }

    /**
     * Registers a [VideoPlayerCallback] for playback lifecycle and progress events.
     *
     * @param callback the callback to receive player events
     */
    fun setCallback(callback: VideoPlayerCallback) {
        this.callback = callback
    }

    /**
     * Sets the [AspectRatioFrameLayout.ResizeMode] used to scale the video surface.
     *
     * @param mode the desired resize mode
     */
    fun setResizeMode(mode: AspectRatioFrameLayout.ResizeMode) {
        aspectRatioLayout.setResizeMode(mode)
    }

    /**
     * Sets the video URL for the player.
     *
     * If the surface is already ready, the MediaPlayer will be prepared immediately.
     *
     * @param url the video URL or file path
     */
    fun setVideoUrl(url: String) {
        if (released) return
        videoUrl = url
        // A new URL drops the prepared state and any play or seek deferred for the previous one.
        prepared = false
        pendingPlay = false
        pendingSeekPosition = 0L
        // Otherwise onSurfaceTextureAvailable prepares it once the surface exists.
        if (surfaceReady && surface != null) {
            prepareMediaPlayer()
        }
    }

    /**
     * Sets the player volume.
     *
     * @param volume linear volume level from 0.0 (mute) to 1.0 (max)
     */
    fun setVolume(volume: Float) {
        if (released) return
        // Both channels get the same level; out-of-range input is clamped, e.g. 1.5 becomes 1.0.
        val clamped = volume.coerceIn(0f, 1f)
        try {
            mediaPlayer?.setVolume(clamped, clamped)
        } catch (_: IllegalStateException) {
        }
    }

    /** Stops playback, clears the prepared state, and cancels progress updates. */
    fun stop() {
        if (released) return
        mediaPlayer?.apply {
            try {
                if (isPlaying) stop()
            } catch (_: IllegalStateException) {
            }
        }
        playing = false
        pausedByUser = false
        // A stopped MediaPlayer must be prepared again before starting, so play() only defers
        // until restart() or setVideoUrl() prepares it.
        prepared = false
        pendingPlay = false
        cancelProgressUpdates()
    }

    companion object {
        private const val PROGRESS_UPDATE_INTERVAL_MS = 250L
    }
}
