/*
 * Error actions, where Error pairs a VideoError with a stop flag.
 */
package com.zenvitec.buzzvideo.redux

import com.zenvitec.buzzvideo.model.VideoError

sealed class ErrorEvents : BuzzVideoAction {
    data class Error(
        val videoError: VideoError,
        val shouldStopImmediately: Boolean = true
    ) : ErrorEvents()

    object ClearRewardPostbackErrorStatus : Action
}
