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
