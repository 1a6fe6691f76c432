/*
 * Playback callbacks as a closed set of actions, so a `when` over PlayerEvents can cover every
 * playback change.
 */
package com.zenvitec.buzzvideo.redux

import com.zenvitec.buzzvideo.model.PlayerError

sealed class PlayerEvents : BuzzVideoAction {
    data class Loading(val isLoading: Boolean) : PlayerEvents()
    data class StartedStateChanged(val isStarted: Boolean) : PlayerEvents()
    data class FinishedStateChanged(val isFinished: Boolean) : PlayerEvents()
    data class Playing(val isPlaying: Boolean) : PlayerEvents()
    object Resumed : PlayerEvents()
    object Paused : PlayerEvents()
    object PlayerReady : PlayerEvents()
    object RenderedFirstFrame : PlayerEvents()
    /**
     * Carries both position and duration, so one event is enough to work out progress.
     */
    data class ProgressChanged(val currentPosition: Long, val totalDuration: Long) :
        PlayerEvents()

    object Replayed : PlayerEvents()

    /**
     * Keeps the model-level error together with the underlying Throwable.
     */
    data class Error(val playerError: PlayerError, val cause: Throwable) :
        PlayerEvents()
}
