/*
 * Turns player failures into ErrorEvents.Error actions and finishes playback for errors flagged to
 * stop immediately. A PlayerEvents.Error is checked in order: lost network, then an already
 * participated campaign, then the PlayerError kind. Each branch dispatches one error event and
 * returns, so the raw player error never reaches next. An ErrorEvents.Error, including one
 * dispatched here, passes through this middleware again: it dispatches VideoAction.Finish when
 * shouldStopImmediately is set, then continues to next.
 */
package com.zenvitec.buzzvideo.middlewares

import android.content.Context

import com.zenvitec.buzzvideo.model.NetworkType
import com.zenvitec.buzzvideo.model.PlayerError
import com.zenvitec.buzzvideo.model.VideoError
import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.DispatchFunction
import com.zenvitec.buzzvideo.redux.ErrorEvents
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.PlayerEvents
import com.zenvitec.buzzvideo.redux.RewardEvents
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.VideoAction
import com.zenvitec.buzzvideo.util.Utils

class ErrorHandlerMiddleware<T : BuzzVideoAppStateContainer>(private val context: Context) :
    Middleware<T> {

    override fun invoke(store: Store<T>, action: Action, next: DispatchFunction) {
        when (action) {
            is PlayerEvents.Error -> {
                // Checked first, so a disconnected device always reports NetworkDisconnected
                // tagged InternalPlayer, whatever the error kind or participation state.
                if (!Utils.isNetworkConnected(context)) {
                    store.dispatch(
                        ErrorEvents.Error(
                            VideoError.NetworkDisconnected(
                                NetworkType.InternalPlayer
                            )
                        )
                    )
                    // Returning here and in the later branches skips next.dispatch, so reducers
                    // never see the PlayerEvents.Error.
                    return
                }
                // A campaign already marked participated reports AlreadyParticipated instead of
                // the player error kind.
                if (store.state.buzzVideoState().campaignState.isParticipated) {
                    @Suppress("DEPRECATION")
                    store.dispatch(
                        ErrorEvents.Error(
                            VideoError.AlreadyParticipated
                        )
                    )
                    return
                }

                // REMOTE, RENDERER, SOURCE and UNEXPECTED all map to VideoError.PlayerError. Only
                // OUT_OF_MEMORY differs.
                when (action.playerError) {
                    PlayerError.OUT_OF_MEMORY -> {
                        // The reward postback request is dispatched before the OutOfMemory error
                        // event, so it comes ahead of any Finish that the error triggers.
                        store.dispatch(RewardEvents.RequestRewardPostback)
                        @Suppress("DEPRECATION")
                        store.dispatch(
                            ErrorEvents.Error(
                                VideoError.OutOfMemory
                            )
                        )
                    }
                    PlayerError.REMOTE -> {
                        @Suppress("DEPRECATION")
                        store.dispatch(
                            ErrorEvents.Error(
                                VideoError.PlayerError
                            )
                        )
                    }
                    PlayerError.RENDERER -> {
                        @Suppress("DEPRECATION")
                        store.dispatch(
                            ErrorEvents.Error(
                                VideoError.PlayerError
                            )
                        )
                    }
                    PlayerError.SOURCE -> {
                        @Suppress("DEPRECATION")
                        store.dispatch(
                            ErrorEvents.Error(
                                VideoError.PlayerError
                            )
                        )
                    }
                    PlayerError.UNEXPECTED -> {
                        @Suppress("DEPRECATION")
                        store.dispatch(
                            ErrorEvents.Error(
                                VideoError.PlayerError
                            )
                        )
                    }
                }
                // Ends handling of the player error whatever its kind.
                return
            }
            is ErrorEvents.Error -> {
                // Finish is dispatched before this error continues to next, so later middlewares
                // see Finish first.
                if (action.shouldStopImmediately) {
                    store.dispatch(VideoAction.Finish)
                }
            }
        }
        next.dispatch(action)
    }
}
