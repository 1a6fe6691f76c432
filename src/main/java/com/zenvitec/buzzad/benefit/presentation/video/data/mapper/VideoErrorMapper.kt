package com.zenvitec.buzzad.benefit.presentation.video.data.mapper

import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzvideo.model.VideoError

/**
 * The player's error as a media view reports it: lost network may come back (recoverable), a
 * failed call while connected won't; every other error is unknown.
 */
object VideoErrorMapper {
    fun transform(videoError: VideoError): VideoErrorStatus = when (videoError) {
        is VideoError.NetworkDisconnected -> VideoErrorStatus.PLAY_ERROR_NETWORK_RECOVERABLE
        is VideoError.NetworkErrorOnConnected -> VideoErrorStatus.PLAY_ERROR_NETWORK_UNRECOVERABLE
        else -> VideoErrorStatus.PLAY_ERROR_UNKNOWN
    }
}
