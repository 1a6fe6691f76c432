/*
 * Toggles the playback controller on surface taps and hides it again automatically. When a tap
 * shows the controller, an Rx timer hides it after controllerMaxShownDuration seconds, with the
 * result observed on the main thread. hideDisposable holds the single pending timer: showing again
 * cancels the old timer, and finishing cancels it before hiding. Play and pause clicks become
 * VideoAction.FetchVideoItemAndPlay and VideoAction.Pause, and every action continues to next.
 */
package com.zenvitec.buzzvideo.middlewares

import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.ControllerAction
import com.zenvitec.buzzvideo.redux.DispatchFunction
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.PlayerEvents
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.VideoAction
import com.zenvitec.buzzlib.logger.BuzzLog

import io.reactivex.Observable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

internal class ControllerMiddleware<T : BuzzVideoAppStateContainer> : Middleware<T> {
    /**
     * Pending auto-hide timer, null until the first show. Tapping to hide does not dispose it, so
     * it can still fire later and dispatch another hide.
     */
    private var hideDisposable: Disposable? = null

    override fun invoke(
        store: Store<T>,
        action: Action,
        next: DispatchFunction
    ) {
        when (action) {
            is ScreenAction.ClickSurface -> {
                val state = store.state.buzzVideoState()
                // Unlike BenefitControllerMiddleware, taps toggle the controller during playback
                // too. Only a finished video ignores taps.
                if (!state.videoState.isFinished) {
                    if (state.controllerState.controllerShown) {
                        store.dispatch(ControllerAction.SetControllerVisibility(false))
                    } else {
                        store.dispatch(ControllerAction.SetControllerVisibility(true))
                        // hide the controller again after its maximum shown duration
                        hideDisposable?.dispose()
                        // Example: a duration of 3 makes the timer emit once after 3 seconds; that
                        // emission runs hideController on the main thread.
                        hideDisposable = Observable.timer(
                            state.controllerState.controllerMaxShownDuration.toLong(),
                            TimeUnit.SECONDS
                        )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ tick ->
                                hideController(store, tick)
                            }, { throwable ->
                                logError(throwable)
                            })
                    }
                }
            }
            is PlayerEvents.FinishedStateChanged -> {
                if (action.isFinished) {
                    // The pending hide is cancelled because the controller is hidden immediately
                    // below.
                    hideDisposable?.dispose()
                    store.dispatch(
                        ControllerAction.SetControllerVisibility(
                            false
                        )
                    )
                }
            }
            is ScreenAction.ClickPlayBtn -> {
                store.dispatch(VideoAction.FetchVideoItemAndPlay)
            }
            is ScreenAction.ClickPauseBtn -> {
                store.dispatch(VideoAction.Pause)
            }
        }
        next.dispatch(action)
    }

    /**
     * tick is the timer's single emitted value and is not used; the call always dispatches a hide.
     */
    private fun hideController(store: Store<T>, tick: Long) {
        store.dispatch(ControllerAction.SetControllerVisibility(false))
    }

    private fun logError(throwable: Throwable) {
        BuzzLog.e(TAG, throwable)
    }

    companion object {
        const val TAG = "ControllerMiddleware"
    }
}
