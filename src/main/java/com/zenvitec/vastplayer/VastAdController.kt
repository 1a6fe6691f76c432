package com.zenvitec.vastplayer

/**
 * Playback control of the ad bound to a [VastAdView] (see [VastAdView.controller]).
 */
interface VastAdController {
    val currentPositionMs: Long
    val durationMs: Long
    var isMuted: Boolean
    val isPlaying: Boolean
    fun pause()
    fun play()
    fun replay()
    fun resume()
    fun seekTo(positionMs: Long)
    fun setVolume(volume: Float)
    fun stop()
}
