package com.selsaren.youtube

import com.selsaren.youtube.PlayerConstants.PlaybackRate

internal fun PlaybackRate.toFloat(): Float {
    return when (this) {
        // UNKNOWN maps to normal speed, so every value yields a usable rate.
        PlaybackRate.UNKNOWN, PlaybackRate.RATE_1 -> 1f
        PlaybackRate.RATE_0_25 -> 0.25f
        PlaybackRate.RATE_0_5 -> 0.5f
        PlaybackRate.RATE_1_5 -> 1.5f
        PlaybackRate.RATE_2 -> 2f
    }
}

/** The states and playback rates of the iframe player, as its page reports them. */
class PlayerConstants {

    enum class PlayerState {
        UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
    }

    enum class PlaybackRate {
        UNKNOWN, RATE_0_25, RATE_0_5, RATE_1, RATE_1_5, RATE_2
    }
}
