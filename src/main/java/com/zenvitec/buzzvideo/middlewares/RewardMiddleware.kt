/*
 * Drives the reward postback. Playback progress counts down to the campaign's minimum watch time,
 * and once that countdown reaches zero a postback request is sent; an explicit
 * RequestRewardPostback or a reward-alert click also sends one. A success marks the campaign as
 * participated and clears the postback error, while a failure reports a network error. The
 * isRewardRequesting flag allows at most one request in flight, and the listener hears requested,
 * success and failure. Every action reaches next here, with no login or click gate.
 */
package com.zenvitec.buzzvideo.middlewares

import android.annotation.SuppressLint
import android.content.Context

import com.zenvitec.buzzvideo.VideoRewardEventListener
import com.zenvitec.buzzvideo.domain.RequestRewardPostbackUsecase
import com.zenvitec.buzzvideo.model.NetworkType
import com.zenvitec.buzzvideo.model.VideoError
import com.zenvitec.buzzvideo.redux.Action
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.CampaignAction
import com.zenvitec.buzzvideo.redux.DispatchFunction
import com.zenvitec.buzzvideo.redux.ErrorEvents
import com.zenvitec.buzzvideo.redux.Middleware
import com.zenvitec.buzzvideo.redux.PlayerEvents
import com.zenvitec.buzzvideo.redux.RewardEvents
import com.zenvitec.buzzvideo.redux.ScreenAction
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.util.Utils
import com.zenvitec.buzzlib.logger.BuzzLog

class RewardMiddleware<T: BuzzVideoAppStateContainer>(
    private val context: Context,
    private val requestRewardPostbackUsecase: RequestRewardPostbackUsecase,
    private val videoRewardEventListener: VideoRewardEventListener
) : Middleware<T> {

    /**
     * Set when a request starts and cleared in both result handlers. While it is true,
     * requestReward does nothing, so repeated triggers during a request are dropped rather than
     * queued.
     */
    var isRewardRequesting = false

    companion object {
        const val TAG = "RewardMiddleware"
    }

    fun isNetworkConnected(): Boolean {
        return Utils.isNetworkConnected(context)
    }

    private fun handleRequestError(
        store: Store<T>,
        throwable: Throwable
    ) {
        if (isNetworkConnected()) {
            store.dispatch(
                ErrorEvents.Error(
                    VideoError.NetworkErrorOnConnected(
                        NetworkType.RequestRewardPostback,
                        throwable
                    ), false
                )
            )
        } else {
            store.dispatch(
                ErrorEvents.Error(
                    VideoError.NetworkDisconnected(
                        NetworkType.RequestRewardPostback
                    ), false
                )
            )
        }

        videoRewardEventListener.onFailure(throwable)
        isRewardRequesting = false
    }

    private fun handleRequestSuccess(
        store: Store<T>,
    ) {
        // Participation is set first. This also ends the ProgressChanged countdown, since that
        // branch runs only for campaigns not yet participated in.
        store.dispatch(CampaignAction.SetIsParticipated(true))
        store.dispatch(ErrorEvents.ClearRewardPostbackErrorStatus)
        videoRewardEventListener.onSuccess()
        isRewardRequesting = false
    }

    override fun invoke(store: Store<T>, action: Action, next: DispatchFunction) {
        when (action) {
            is PlayerEvents.ProgressChanged -> {
                val state = store.state.buzzVideoState()
                if (!state.campaignState.isParticipated) {
                    val duration = action.totalDuration
                    // Example: a minimum time of 30000 for this duration and a position of 12000
                    // give a leftTime of 18000, which is dispatched as the remaining time. At a
                    // position of 30000 or later, leftTime is 0 or less and the request branch is
                    // taken.
                    val leftTime =
                        state.campaignState.getMinimumTime(duration) - action.currentPosition
                    val requestedRewardOnProgress =
                        store.state.buzzVideoState().rewardState.requestedRewardOnProgress
                    if (leftTime > 0) {
                        store.dispatch(RewardEvents.RewardProgressLeftTimeChanged(leftTime))
                    } else if (!requestedRewardOnProgress) {
                        store.dispatch(RewardEvents.RequestedRewardOnProgress)
                        requestReward(store)
                    }
                }
            }
            is RewardEvents.RequestRewardPostback -> {
                requestReward(store)
            }
            is ScreenAction.ClickRewardAlertBtn -> {
                store.dispatch(RewardEvents.RequestRewardPostback)
            }
        }
        next.dispatch(action)
    }

    @SuppressLint("CheckResult")
    fun requestReward(
        store: Store<T>
    ) {
        if (isRewardRequesting.not()) {
            isRewardRequesting = true
            val videoItem = store.state.buzzVideoState().campaignState.videoItem
            videoRewardEventListener.onRequested()
            BuzzLog.d(TAG, "RequestRewardPostback. postbackUrl : ${videoItem?.postbackUrl}")
            requestRewardPostbackUsecase.requestRewardPostback(
                videoItem?.postbackUrl ?: "",
                videoItem?.sessionId ?: ""
            ).subscribe({
                handleRequestSuccess(store)
            }, {
                handleRequestError(store, it)
            })
        }
    }
}
