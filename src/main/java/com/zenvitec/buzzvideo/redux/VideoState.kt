/*
 * Every field has a default, so VideoState() gives position and duration 0L, volume 1.0f and all
 * five flags false.
 */
package com.zenvitec.buzzvideo.redux

data class VideoState(
    var currentPosition: Long = 0L,
    var totalDuration: Long = 0L,
    var volume: Float = 1.0f,

    var isLoading: Boolean = false,
    var isPlaying: Boolean = false,
    var isStarted: Boolean = false,
    var isFinished: Boolean = false,
    var isPlayerReady: Boolean = false,
)
