/*
 * Handles landing and fullscreen actions. A landing-button click pauses the video and opens the
 * campaign's click-through in a browser. A fullscreen click toggles expand or collapse once the
 * video overlay has been landed on; before that, it fetches the video item if needed and then
 * lands on the overlay. The fetch goes through a click-and-fetch use case: its result updates
 * campaign state and clears the loading flag, or it reports a network error. Actions that arrive
 * while the user is not logged in, or while the click checker refuses a click, are dropped without
 * reaching next.
 */
package com.zenvitec.buzzvideo.middlewares

import android.annotation.SuppressLint
import android.content.Context

import com.zenvitec.buzzvideo.VideoClickChecker
import com.zenvitec.buzzvideo.auth.VideoAuthManager
import com.zenvitec.buzzvideo.domain.LandingBrowserUsecase
import com.zenvitec.buzzvideo.domain.RequestClickAndFetchVideoItemUsecase
import com.zenvitec.buzzvideo.landing.VideoLandingCaller
import com.zenvitec.buzzvideo.model.NetworkType
import com.zenvitec.buzzvideo.model.VideoError
import com.zenvitec.buzzvideo.model.VideoItem
import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState
import com.zenvitec.buzzvideo.redux.CampaignAction
import com.zenvitec.buzzvideo.redux.DispatchFunction
import com.zenvitec.buzzvideo.redux.ErrorEvents
import com.zenvitec.buzzvideo.redux.FullscreenAction
import com.zenvitec.buzzvideo.redux.LandingAction
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.PlayerEvents
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.VideoAction
import com.zenvitec.buzzvideo.util.Utils
import com.zenvitec.buzzlib.logger.BuzzLog

class LandingFullscreenMiddleware(
    private val context: Context,
    private val requestClickAndFetchVideoItemUsecase: RequestClickAndFetchVideoItemUsecase,
    private val landingBrowserUsecase: LandingBrowserUsecase,
    private val videoLandingCaller: VideoLandingCaller<BuzzVideoAppState>,
    private val videoClickChecker: VideoClickChecker,
    private val videoAuthManager: VideoAuthManager
) : Middleware<BuzzVideoAppState> {

    companion object {
        const val TAG = "LandingFullscreenMiddleware"
    }

    fun isNetworkConnected(): Boolean {
        return Utils.isNetworkConnected(context)
    }

    /**
     * Chooses the error kind by connectivity at the moment of failure: no connection gives
     * NetworkDisconnected, otherwise NetworkErrorOnConnected carrying the throwable. In both cases
     * loading is switched off afterwards, undoing the Loading(true) set by fetchVideoItem.
     */
    private fun handleFetchError(
        store: Store<BuzzVideoAppState>,
        throwable: Throwable
    ) {
        if (!isNetworkConnected()) {
            store.dispatch(
                ErrorEvents.Error(
                    VideoError.NetworkDisconnected(
                        NetworkType.RequestClickAndFetchVideoItem
                    )
                )
            )
        } else {
            store.dispatch(
                ErrorEvents.Error(
                    VideoError.NetworkErrorOnConnected(
                        NetworkType.RequestClickAndFetchVideoItem,
                        throwable
                    )
                )
            )
        }

        store.dispatch(PlayerEvents.Loading(false))
    }

    private fun handleFetchSuccess(
        store: Store<BuzzVideoAppState>,
        onSuccess: (VideoItem) -> Unit,
        videoItem: VideoItem
    ) {
        // Loading is cleared and the item is dispatched before onSuccess runs, so a callback that
        // dispatches LandingToVideoOverlay does so after the fetched item has been sent to the
        // store.
        store.dispatch(PlayerEvents.Loading(false))
        store.dispatch(CampaignAction.UpdateVideoItem(videoItem))
        onSuccess(videoItem)
    }

    private fun onLandingSucceeded() {
    }

    private fun logLandingError(throwable: Throwable) {
        BuzzLog.e(TAG, throwable)
    }

    fun clickFullscreenBtnWhenLanded(store: Store<BuzzVideoAppState>) {
        if (store.state.buzzVideoState().fullscreenState.isExpanded) {
            store.dispatch(FullscreenAction.Collapse)
        } else {
            store.dispatch(FullscreenAction.Expand)
        }
    }

    /**
     * Notifies the landing caller and pauses playback before landing. When no video item is cached
     * yet, landing waits until fetchVideoItem succeeds; if that fetch fails, no landing happens.
     */
    fun clickFullscreenBtnWhenNotLanded(store: Store<BuzzVideoAppState>) {
        videoLandingCaller.onLandingRequested()
        store.dispatch(VideoAction.Pause)

        if (store.state.buzzVideoState.campaignState.videoItem == null) {
            fetchVideoItem(store) {
                store.dispatch(LandingAction.LandingToVideoOverlay)
            }
        } else {
            store.dispatch(LandingAction.LandingToVideoOverlay)
        }
    }

    @SuppressLint("CheckResult")
    fun fetchVideoItem(store: Store<BuzzVideoAppState>, onSuccess: (VideoItem) -> Unit) {
        val campaignState = store.state.buzzVideoState().campaignState

        store.dispatch(PlayerEvents.Loading(true))
        requestClickAndFetchVideoItemUsecase.requestClickAndFetchVideoItem(
            campaignState.id,
            campaignState.rawClickUrl,
            campaignState.getExtraByJsonString(),
            campaignState.payload
        ).subscribe({
            handleFetchSuccess(store, onSuccess, it)
        }, {
            handleFetchError(store, it)
        })
    }

    override fun invoke(
        store: Store<BuzzVideoAppState>,
        action: Action,
        next: DispatchFunction
    ) {
        // Both gates return before next.dispatch, so a refused action is swallowed entirely rather
        // than only being ignored by this middleware.
        if (!videoAuthManager.isLogin) {
            return
        }

        if (videoClickChecker.canClick().not()) {
            return
        }

        when (action) {
            is ScreenAction.ClickLandingBtn -> {
                // Pause is dispatched first so playback stops before LandingToBrowser opens the
                // browser.
                store.dispatch(VideoAction.Pause)
                store.dispatch(LandingAction.LandingToBrowser)

            }
            is LandingAction.LandingToBrowser -> {
                // A failure is only logged under TAG; no error action is dispatched for a failed
                // browser landing.
                landingBrowserUsecase.landing(store.state.buzzVideoState().campaignState.vastClickThrough)
                    .subscribe({
                        onLandingSucceeded()
                    }, {
                        logLandingError(it)
                    })
            }
            is ScreenAction.ClickFullscreenBtn -> {
                // Whether the overlay has been landed on decides what the button does: after
                // landing it toggles fullscreen, before landing it triggers the landing itself.
                if (store.state.buzzVideoState.landingState.isLandedToVideoOverlay) {
                    clickFullscreenBtnWhenLanded(store)
                } else {
                    clickFullscreenBtnWhenNotLanded(store)
                }
            }
            is LandingAction.LandingToVideoOverlay -> {
                videoLandingCaller.onLandingStart()
            }
        }

        next.dispatch(action)
    }
}
