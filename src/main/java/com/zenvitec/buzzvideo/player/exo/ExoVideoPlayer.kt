/*
 * Plays a VAST ad tag through ExoPlayer and republishes player callbacks as PlayerEvents on one
 * Subject. init() builds the player and its listeners, loadVideoFromTag() builds an IMA ads loader
 * and an AdsMediaSource bound to that player, and play() prepares that source and starts playback,
 * so the calls must come in that order. Listener callbacks feed four helpers that share the
 * started, finished and last-published-progress fields. While playing, a 100 ms polling stream
 * reports progress. release() disposes the poller, the player and the ads loader and resets every
 * field, and init() calls it itself when a player already exists.
 */
package com.zenvitec.buzzvideo.player.exo

import android.content.Context
import android.net.Uri
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.exoplayer2.util.Util


import com.zenvitec.buzzvideo.model.PlayerError
import com.zenvitec.buzzvideo.player.VideoPlayer
import com.zenvitec.buzzvideo.redux.PlayerEvents
import com.zenvitec.buzzlib.logger.BuzzLog
import com.google.android.exoplayer2.source.TrackGroupArray

import io.reactivex.Observable

import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.ui.AdOverlayInfo
import com.google.android.exoplayer2.ui.AdViewProvider as ExoAdViewProvider
import com.google.android.exoplayer2.upstream.DataSpec

import java.io.File
import java.util.concurrent.TimeUnit

import io.reactivex.android.schedulers.AndroidSchedulers

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer

import com.google.android.exoplayer2.ext.ima.ImaAdsLoader

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

/**
 * VideoPlayer implement class using ExoPlayer library.
 */
class ExoVideoPlayer(
    private val context: Context,
    private val logTag: String = TAG,
    private val adViewProvider: AdViewProvider? = null,
) : VideoPlayer {

    companion object {
        const val TAG = "ExoVideoPlayer"
        const val FINAL_PROGRESS_THRESHOLD_MS = 500L
        const val MIN_BUFFER_MS = 5 * 1000
        const val MAX_BUFFER_MS = 10 * 1000
        const val PROGRESS_TICK_INTERVAL_MS = 100L
    }

    /**
     * Null until init() and again after release(); every public method tolerates null through safe
     * calls.
     */
    private var player: SimpleExoPlayer? = null

    private var adsLoader: ImaAdsLoader? = null

    private var playerView: SurfaceView? = null
    private var started = false
    private var finished = false
    private var mediaSource: MediaSource? = null
    private var currentTag: String? = null
    private var progressDisposable: io.reactivex.disposables.Disposable? = null
    /**
     * Last position and duration sent in ProgressChanged; -1 means nothing was sent for the
     * current tracks.
     */
    private var lastPublishedPosition: Long = -1
    private var lastPublishedDuration: Long = -1

    /**
     * -1 when there is no player; otherwise whatever the player currently reports.
     */
    override val durationInMs: Long
        get() = player?.duration ?: -1

    private val playerEvents: Subject<PlayerEvents> = PublishSubject.create()

    override fun getPlayerEvents(): Observable<PlayerEvents> = playerEvents

    override fun getPlayerView(): View? {
        return playerView
    }

    /**
     * Builds a new loader and source for every call, so a tag loaded twice gets a fresh ad request
     * each time.
     */
    private fun createAdsMediaSource(tag: String): MediaSource {
        val bandwidthMeter = com.google.android.exoplayer2.upstream.DefaultBandwidthMeter.Builder(context).build()
        val mediaDataSourceFactory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, context.packageName), bandwidthMeter)

        // Detaches and releases any previous loader so only one loader stays bound to the player.
        adsLoader?.setPlayer(null)
        adsLoader?.release()

        val imaAdsLoader = ImaAdsLoader.Builder(context).buildForAdsResponse(tag)
        BuzzLog.d(logTag, "imaAdsLoader.build. player[${player}]")

        adsLoader =
            imaAdsLoader.apply {
                // Binds the loader to the current player, which is null if init() has not run yet.
                setPlayer(player)
            }

        val videoUri = Uri.fromFile(File("//android_asset/buzz-exoplayer-videos/buzz-vast-fadeout.mp4"))

        val mediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(videoUri))

        val mergedMediaSource: MediaSource? =
            AdsMediaSource(
                mediaSource,
                DataSpec(Uri.EMPTY),
                tag,
                DefaultMediaSourceFactory(VideoCacheUtils.makeCacheDataSourceFactory(context)),
                adsLoader!!,
                object : ExoAdViewProvider {
                    override fun getAdViewGroup(): ViewGroup {
                        // With no provider the ad UI goes into a FrameLayout that is attached to
                        // no window.
                        return adViewProvider?.getAdViewGroup() ?: FrameLayout(context)
                    }

                    override fun getAdOverlayInfos(): List<AdOverlayInfo> {
                        return (adViewProvider?.getAdOverlayViews() ?: emptyArray()).map { AdOverlayInfo(it, AdOverlayInfo.PURPOSE_OTHER) }
                    }
                },
            )
        return mergedMediaSource!!
    }

    override fun init() {
        if (player != null) {
            release()
        }

        // Arguments are min buffer 5000 ms, max buffer 10000 ms, 2500 ms buffered before playback
        // starts and 5000 ms buffered before it resumes after a rebuffer.
        val loadControl = DefaultLoadControl.Builder().setBufferDurationsMs(
            MIN_BUFFER_MS,
            MAX_BUFFER_MS,
            2500,
            5000,
        ).build()
        player =
            SimpleExoPlayer.Builder(context).setLoadControl(loadControl).build()
        val exoPlayer = player!!
        exoPlayer.addListener(
            object : Player.Listener {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    BuzzLog.d(
                        "$logTag[${hashCode()}][$player]",
                        "onPlayerStateChanged(playWhenReady[$playWhenReady], playbackState[$playbackState])",
                    )

                    // Ready is emitted first, then progress polling is started or stopped, then
                    // the finished flag and the started flag are updated.
                    handlePlayerReady(playbackState)
                    updateProgressPolling(playWhenReady, playbackState)
                    updateFinishedState(playbackState)
                    updateStartedState(playWhenReady, playbackState)
                }

                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    BuzzLog.d(logTag, "onIsPlayingChanged($isPlaying)")
                    playerEvents.onNext(PlayerEvents.Playing(isPlaying))
                }

                override fun onLoadingChanged(isLoading: Boolean) {
                    BuzzLog.d(logTag, "onLoadingChanged($isLoading)")
                    playerEvents.onNext(PlayerEvents.Loading(isLoading))
                }

                override fun onTracksChanged(tracks: Tracks) {
                    BuzzLog.d(logTag, "onTracksChanged(tracks: $tracks)")
                    BuzzLog.d(logTag, "onTracksChanged(lastPublishedProgressPosition: $lastPublishedPosition)")
                    BuzzLog.d(logTag, "onTracksChanged(lastPublishedProgressTotalDuration: $lastPublishedDuration)")
                    // If progress stopped within 500 ms of the end, a final ProgressChanged at
                    // full duration is sent. For example, position 9700 and duration 10000 leave
                    // 300, so (10000, 10000) is emitted.
                    if (lastPublishedPosition > 0 && lastPublishedDuration > 0 && lastPublishedPosition < lastPublishedDuration) {
                        val rest = lastPublishedDuration - lastPublishedPosition
                        if (rest < FINAL_PROGRESS_THRESHOLD_MS) {
                            playerEvents.onNext(PlayerEvents.ProgressChanged(lastPublishedDuration, lastPublishedDuration))
                        }
                    }
                    // Resets after every track change so the next media never inherits stale
                    // progress.
                    lastPublishedPosition = -1L
                    lastPublishedDuration = -1L
                }

                override fun onPlayerError(error: PlaybackException) {
                    // Errors that are not ExoPlaybackException, or whose type matches no branch,
                    // emit no event.
                    when ((error as? ExoPlaybackException)?.type) {
                        ExoPlaybackException.TYPE_SOURCE -> {
                            playerEvents.onNext(PlayerEvents.Error(PlayerError.SOURCE, error))
                        }
                        ExoPlaybackException.TYPE_RENDERER -> {
                            playerEvents.onNext(PlayerEvents.Error(PlayerError.RENDERER, error))
                        }
                        ExoPlaybackException.TYPE_UNEXPECTED -> {
                            playerEvents.onNext(PlayerEvents.Error(PlayerError.UNEXPECTED, error))
                        }
                        ExoPlaybackException.TYPE_REMOTE -> {
                            playerEvents.onNext(PlayerEvents.Error(PlayerError.REMOTE, error))
                        }
                        4 -> {
                            playerEvents.onNext(PlayerEvents.Error(PlayerError.OUT_OF_MEMORY, error))
                        }
                    }
                }
            },
        )
        exoPlayer.addListener(
            object : Player.Listener {
                override fun onRenderedFirstFrame() {
                    BuzzLog.d(logTag, "onRenderedFirstFrame()")
                    playerEvents.onNext(PlayerEvents.RenderedFirstFrame)
                }
            },
        )
    }

    /**
     * Emits PlayerReady on every callback in the ready state, including after a pause or resume.
     */
    private fun handlePlayerReady(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            playerEvents.onNext(PlayerEvents.PlayerReady)
        }
    }

    private fun updateProgressPolling(playWhenReady: Boolean, playbackState: Int) {
        val isPlaying = playbackState == Player.STATE_READY && playWhenReady
        val isFinished = playbackState == Player.STATE_ENDED

        if (isPlaying) {
            // Returns early while a live subscription exists, so repeated ready callbacks do not
            // stack a second interval.
            if (progressDisposable?.isDisposed == false) {
                return
            }

            // Polls every 100 ms on the main thread and skips ticks whose position or duration is
            // not positive. distinctUntilChanged drops repeats, so a paused player with an
            // unchanged position emits nothing.
            progressDisposable = Observable.interval(PROGRESS_TICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { (player?.currentPosition ?: -1) > 0L }
                .filter { (player?.duration ?: -1) > 0L }
                .map {
                    Pair(
                        player?.currentPosition,
                        player?.duration,
                    )
                }
                .distinctUntilChanged()
                .subscribe(
                    {
                        val position = it.first
                        val duration = it.second
                        if (position != null && duration != null) {
                            playerEvents.onNext(PlayerEvents.ProgressChanged(position, duration))
                            // These values feed the end-of-media check in onTracksChanged.
                            lastPublishedPosition = position
                            lastPublishedDuration = duration
                        }
                    },
                    {
                        logProgressError(it)
                    },
                )
        } else if (isFinished) {
            // Polling stops only here or in release(); leaving the playing state in any other way
            // keeps the interval alive.
            progressDisposable?.dispose()
            progressDisposable = null
        }
    }

    private fun logProgressError(e: Throwable) {
        BuzzLog.e(logTag, e)
    }

    /**
     * The first ready-and-playing callback emits StartedStateChanged(true) and later ones emit
     * Resumed. Ready without playWhenReady emits Paused, and idle clears the flag with
     * StartedStateChanged(false).
     */
    private fun updateStartedState(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            if (playWhenReady) {
                if (!started) {
                    started = true
                    playerEvents.onNext(PlayerEvents.StartedStateChanged(true))
                } else {
                    playerEvents.onNext(PlayerEvents.Resumed)
                }
            } else {
                playerEvents.onNext(PlayerEvents.Paused)
            }
        } else if (playbackState == Player.STATE_IDLE) {
            if (started) {
                started = false
                playerEvents.onNext(PlayerEvents.StartedStateChanged(false))
            }
        }
    }

    /**
     * Emits true on each ended callback but emits false only once, when the state leaves ended.
     */
    private fun updateFinishedState(playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            finished = true
            playerEvents.onNext(PlayerEvents.FinishedStateChanged(true))
        } else if (finished) {
            finished = false
            playerEvents.onNext(PlayerEvents.FinishedStateChanged(false))
        }
    }

    override fun finish() {
        // Pauses rather than stops, so the player keeps its position and its prepared source.
        pause()
        updateFinishedState(4)
    }

    override fun setVolume(volume: Float) {
        player?.volume = volume
    }

    override fun setVideoView(textureView: TextureView) {
        player?.setVideoTextureView(textureView)
    }

    override fun loadVideoFromTag(tag: String) {
        mediaSource = createAdsMediaSource(tag)
        currentTag = tag
    }

    override fun loadVideoFromUrl(url: String) {
        TODO("not implemented")
    }

    override fun play() {
        prepareIfNotLoaded()
        player?.playWhenReady = true
    }

    /**
     * Prepares only from the idle state and only when a source exists, so repeated play() calls do
     * not re-prepare.
     */
    override fun prepareIfNotLoaded() {
        if (player?.playbackState == Player.STATE_IDLE && mediaSource != null) {
            player?.prepare(mediaSource!!)
        }
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    override fun stop() {
        player?.stop()
    }

    override fun release() {
        progressDisposable?.dispose()
        progressDisposable = null

        player?.release()
        player = null

        adsLoader?.setPlayer(null)
        adsLoader?.release()
        adsLoader = null

        playerView = null

        started = false
        finished = false
        mediaSource = null
        currentTag = null

        lastPublishedPosition = -1
        lastPublishedDuration = -1
    }

    override fun replay(callbackNeeded: Boolean) {
        // Local copies allow smart casts, since both fields are mutable.
        val player = player
        val tag = currentTag

        if (player != null && tag != null) {
            // Stopping returns the player to idle before the source is rebuilt and prepared again.
            player.stop()

            // Rebuilds the ads loader and media source for the same tag, so the ad is requested
            // again.
            loadVideoFromTag(tag)
            this.player?.prepare(mediaSource!!)

            player.playWhenReady = true

            if (callbackNeeded) {
                // Replayed is sent only on request; the started and finished events still come
                // from the listener.
                playerEvents.onNext(PlayerEvents.Replayed)
            }
        }
    }

    /**
     * Lets callers host the ad UI and register extra overlay views, which are all reported with
     * the PURPOSE_OTHER purpose.
     */
    interface AdViewProvider {
        fun getAdViewGroup(): ViewGroup
        fun getAdOverlayViews(): Array<View>
    }
}
