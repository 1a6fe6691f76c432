/*
 * Holds audio focus while a video plays with sound. When the player reports it has started and the
 * stored volume is non-zero, the middleware asks AudioFocusChecker for focus and pauses through
 * the store if focus is lost. When the player reports it has finished, focus is abandoned. Every
 * action, handled or not, then continues to next.
 */
package com.zenvitec.buzzvideo.middlewares

import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.DispatchFunction
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.PlayerEvents
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.VideoAction
import com.zenvitec.buzzvideo.util.AudioFocusChecker

class AudioFocusMiddleware<T : BuzzVideoAppStateContainer>(
    private val audioFocusChecker: AudioFocusChecker
) : Middleware<T> {
    override fun invoke(store: Store<T>, action: Action, next: DispatchFunction) {
        when (action) {
            is PlayerEvents.StartedStateChanged -> {
                if (action.isStarted) {
                    val volume = store.state.buzzVideoState().videoState.volume
                    // A volume of exactly 0f skips the request, so a muted video never asks for
                    // focus.
                    if (volume != 0f) {
                        // A new listener is registered on each start event. onGain and onDuck do
                        // nothing, so after a loss the video stays paused until something else
                        // resumes it.
                        audioFocusChecker.requestAudioFocus(object : AudioFocusChecker.AudioFocusListener {
                            override fun onLose() {
                                store.dispatch(VideoAction.Pause)
                            }

                            override fun onGain() {}

                            override fun onDuck() {}
                        })
                    }
                }
            }
            is PlayerEvents.FinishedStateChanged -> {
                if (action.isFinished) {
                    audioFocusChecker.abandonAudioFocus()
                }
            }
        }
        // The two handled events also continue down the chain after their side effects.
        next.dispatch(action)
    }
}
