package com.zenvitec.buzzad.benefit.presentation.video

/**
 * Why a video ad stopped playing, as told to a [VideoEventListener].
 */
enum class VideoErrorStatus {
    PLAY_ERROR_NETWORK_RECOVERABLE,
    PLAY_ERROR_NETWORK_UNRECOVERABLE,
    PLAY_ERROR_UNKNOWN,
}
