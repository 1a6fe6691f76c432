/*
 * Plays or pauses a CoviAdPlayerView from three flags: ready, visible and ended. It registers
 * itself as the view's AdListener2 in init, so the view's callbacks update those flags, and most
 * callbacks are also passed on to the VideoAdEventListener. Each change to ready or visible runs
 * updatePlayState, which chooses between play and pause. It also remembers a playback that it
 * interrupted, so that playback resumes later even when autoplay is off.
 */
package com.zenvitec.lib.covi.internal.covi.model

import com.zenvitec.lib.covi.BuzzCoviConfig.AutoPlay
import com.zenvitec.lib.covi.internal.domain.model.VideoAdEventListener
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.model.WifiStateChecker
import unnamed.AdListener2
import unnamed.CoviAdPlayerView

internal class CoviVideoController(
    private val coviVideoView: CoviAdPlayerView,
    private val autoPlay: AutoPlay,
    private val listener: VideoAdEventListener,
    private val wifiStateChecker: WifiStateChecker,
) : VideoController, AdListener2 {
    private var visible = false
    private var ready = false
    private var isVideoEnded = false
    /**
     * Set when updatePlayState pauses a video that was playing, so that becoming visible again
     * resumes it even with AutoPlay.DISABLED; cleared on that resume and on error.
     */
    private var wasPlayingBeforeAutoPause = false

    /**
     * ON_WIFI asks wifiStateChecker on every call, so the answer can change between visibility
     * changes.
     */
    private fun isAutoPlayEnabled() = when (autoPlay) {
        AutoPlay.ENABLED -> true
        AutoPlay.DISABLED -> false
        AutoPlay.ON_WIFI -> wifiStateChecker.isWifiEnabled()
    }

    private fun isPlayable() = !isVideoEnded && ready && visible

    private fun setReady(value: Boolean) {
        ready = value
        updatePlayState()
    }

    private fun setVisible(value: Boolean) {
        visible = value
        updatePlayState()
    }

    /**
     * Does nothing until ready or once ended. Example: the video is playing and visible turns
     * false, so the flag is set and it pauses; visible turns true with DISABLED, the flag forces
     * play() and is cleared.
     */
    private fun updatePlayState() {
        if (!ready) {
            return
        }

        if (isVideoEnded) {
            return
        }

        if (visible && (wasPlayingBeforeAutoPause || isAutoPlayEnabled())) {
            wasPlayingBeforeAutoPause = false
            play()
        } else {
            // OR-ing keeps an earlier true, so a second pause while already paused does not lose
            // the need to resume.
            wasPlayingBeforeAutoPause = wasPlayingBeforeAutoPause || isPlaying()
            pause()
        }
    }

    override fun isPlaying(): Boolean {
        return coviVideoView.isPlaying
    }

    override fun isVisible(): Boolean {
        return visible
    }

    override fun onBufferingEnd() {
        super.onBufferingEnd()
    }

    override fun onBufferingStart() {
        super.onBufferingStart()
    }

    /**
     * setReady(false) makes updatePlayState return at once; clearing the flag afterwards stops a
     * later onReadyToPlay from resuming a playback that failed.
     */
    override fun onError() {
        setReady(false)
        wasPlayingBeforeAutoPause = false
        listener.onError()
    }

    override fun onLanding() {
        listener.onLanding()
    }

    override fun onPause() {
        listener.onPause()
    }

    override fun onReadyToPlay() {
        setReady(true)
    }

    override fun onReplay() {
        isVideoEnded = false
        listener.onReplay()
    }

    override fun onResume() {
        listener.onResume()
    }

    /**
     * While isVideoEnded is true, both updatePlayState and play() do nothing, until onReplay or
     * onVideoStarted clears it.
     */
    override fun onVideoEnded() {
        isVideoEnded = true
        listener.onVideoEnded()
    }

    /**
     * The listener gets the value before the reset, which tells whether this start follows an
     * ended video.
     */
    override fun onVideoStarted() {
        listener.onVideoStarted(isVideoEnded)
        isVideoEnded = false
    }

    override fun onVisibilityChanged(visible: Boolean) {
        setVisible(visible)
    }

    override fun pause() {
        coviVideoView.pause()
    }

    /**
     * The same gate as updatePlayState, so outside callers of play() cannot start a hidden,
     * unready or ended video.
     */
    override fun play() {
        if (!isPlayable()) {
            return
        }
        coviVideoView.play()
    }

    override fun setPlayEnded() {
        isVideoEnded = true
        coviVideoView.setAdCompleted(true)
    }

    /**
     * Runs after the flag initializers above because it is declared after them; from here on, the
     * view's callbacks reach this object.
     */
    init {
        coviVideoView.setAdListener(this)
    }
}
