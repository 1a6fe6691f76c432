/*
 * Turns store actions into calls on a VideoEventListener, so outside code hears about playback,
 * landing, volume and error events. Every action, whether matched or not, is passed to next
 * afterwards, so the callback fires before later handlers in the chain see the action.
 */
package com.zenvitec.buzzvideo.middlewares

import com.zenvitec.buzzvideo.VideoEventListener
import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.DispatchFunction
import com.zenvitec.buzzvideo.redux.ErrorEvents
import com.zenvitec.buzzvideo.redux.LandingAction
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.PlayerEvents
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.VideoAction

class EventCallbackMiddleware<T : BuzzVideoAppStateContainer>(
    private val videoEventListener: VideoEventListener
) : Middleware<T> {

    override fun invoke(store: Store<T>, action: Action, next: DispatchFunction) {
        // Actions not listed here fall through with no callback. The two state-change events
        // notify only on the true value, so StartedStateChanged(false) and
        // FinishedStateChanged(false) stay silent.
        when (action) {
            is PlayerEvents.StartedStateChanged -> {
                if (action.isStarted) {
                    videoEventListener.onStarted()
                }
            }
            is PlayerEvents.Resumed -> {
                videoEventListener.onResume()
            }
            is PlayerEvents.Paused -> {
                videoEventListener.onPause()
            }
            is PlayerEvents.FinishedStateChanged -> {
                if(action.isFinished) {
                    videoEventListener.onFinished()
                }
            }
            is PlayerEvents.Replayed -> {
                videoEventListener.onReplay()
            }
            is LandingAction.LandingToBrowser -> {
                videoEventListener.onLanding()
            }
            is VideoAction.SetVolume -> {
                // The volume is forwarded exactly as the action carries it, with no clamping here.
                videoEventListener.onVolumeChanged(action.volume)
            }
            is ErrorEvents.Error -> {
                videoEventListener.onError(action.videoError)
            }
        }

        next.dispatch(action)
    }

}
