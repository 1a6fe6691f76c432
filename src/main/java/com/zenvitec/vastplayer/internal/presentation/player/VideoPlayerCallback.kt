package com.zenvitec.vastplayer.internal.presentation.player

/**
 * Events of a [VideoPlayerView], delivered on the main thread.
 */
interface VideoPlayerCallback {
    fun onPrepared(durationMs: Long)
    fun onPlaybackStarted()
    fun onPlaybackCompleted()
    fun onError(what: Int, extra: Int, errorMessage: String)
    fun onPlaybackPaused()
    fun onPlaybackResumed()
    fun onProgress(currentPositionMs: Long, durationMs: Long)
}
