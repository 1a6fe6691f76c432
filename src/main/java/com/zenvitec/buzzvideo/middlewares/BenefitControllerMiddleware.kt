/*
 * Derives controller visibility for BuzzVideoAppState from screen taps and player events. A tap
 * toggles the controller only while the video is neither playing nor finished. Playback starting
 * hides the controller, playback stopping shows it unless the video has finished, and finishing
 * hides it. Play and pause button clicks become VideoAction.FetchVideoItemAndPlay and
 * VideoAction.Pause. Every action continues to next after these dispatches.
 */
package com.zenvitec.buzzvideo.middlewares

import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState
import com.zenvitec.buzzvideo.redux.ControllerAction
import com.zenvitec.buzzvideo.redux.DispatchFunction
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.PlayerEvents
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.VideoAction

class BenefitControllerMiddleware : Middleware<BuzzVideoAppState> {
    override fun invoke(store: Store<BuzzVideoAppState>, action: Action, next: DispatchFunction) {
        when (action) {
            is ScreenAction.ClickSurface -> {
                val state = store.state.buzzVideoState()
                // Taps during playback or after finishing do nothing. Example: isPlaying=false,
                // isFinished=false and controllerShown=true dispatches shown=false.
                if (!state.videoState.isPlaying && !state.videoState.isFinished) {
                    // video is neither playing nor finished
                    if (state.controllerState.controllerShown) {
                        store.dispatch(ControllerAction.SetControllerVisibility(shown = false))
                    } else {
                        store.dispatch(ControllerAction.SetControllerVisibility(shown = true))
                    }
                }
            }
            is PlayerEvents.Playing -> {
                // Playing=true always hides the controller. Playing=false shows it, except when
                // the state already marks the video finished; then it stays hidden.
                if (action.isPlaying) {
                    store.dispatch(ControllerAction.SetControllerVisibility(shown = false))
                } else {
                    if (store.state.buzzVideoState.videoState.isFinished) {
                        store.dispatch(ControllerAction.SetControllerVisibility(shown = false))
                    } else {
                        store.dispatch(ControllerAction.SetControllerVisibility(shown = true))
                    }
                }
            }
            is PlayerEvents.FinishedStateChanged -> {
                // A finish event with isFinished=false changes nothing.
                if (action.isFinished) {
                    store.dispatch(ControllerAction.SetControllerVisibility(shown = false))
                }
            }
            is ScreenAction.ClickPlayBtn -> {
                // The fetch is dispatched before the hide, so the chain sees FetchVideoItemAndPlay
                // first.
                store.dispatch(VideoAction.FetchVideoItemAndPlay)
                store.dispatch(ControllerAction.SetControllerVisibility(shown = false))
            }
            is ScreenAction.ClickPauseBtn -> {
                store.dispatch(VideoAction.Pause)
            }
        }
        next.dispatch(action)
    }
}
