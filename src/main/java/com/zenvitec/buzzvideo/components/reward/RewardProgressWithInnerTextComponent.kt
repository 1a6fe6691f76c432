/*
 * Drives a single inner-text reward progress view from store state once registerStore subscribes
 * it. It uses the same progress and countdown math as the container component, and its container
 * id is the view's id.
 */
package com.zenvitec.buzzvideo.components.reward

import android.view.ViewGroup
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber

class RewardProgressWithInnerTextComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>
) : UiComponent, StoreSubscriber<T> {

    private val innerTextView = RewardProgressWithInnerTextView(container, store)

    override fun getContainerId(): Int =
        innerTextView.getContainerId()

    override fun registerStore() {
        store.subscribe(this)
    }

    override fun releaseStore() {
        store.unsubscribe(this)
    }

    override fun newState(state: T) {
        val buzzVideoState = state.buzzVideoState()
        val currentDuration = buzzVideoState.videoState.currentPosition

        val totalDuration = buzzVideoState.campaignState.getMinimumTime(buzzVideoState.videoState.totalDuration)
        // Same scale as the container: 15,000 of 30,000 gives 500 of 1,000.
        val progressValue = (currentDuration.toFloat() / totalDuration * REWARD_PROGRESS_MAX).toInt()
        val leftTime = (buzzVideoState.rewardState.leftTimeForReward / 1_000) + 1

        with(innerTextView) {
            // Inner reward progress bar UI 설정
            setLeftTimeBackgroundResource(buzzVideoState.uiResourceState.videoUiConfig.rewardProgressInnerTextResId)
            setLeftTimeTextSize(buzzVideoState.rewardState.rewardProgressInnerTextSizeSp)
            setMaxInProgress(REWARD_PROGRESS_MAX)
            setLeftTime(leftTime.toString())
        }

        // If participated, the view shows a full bar and the check and hides the countdown.
        // Otherwise it shows live progress and the countdown and hides the check.
        if (buzzVideoState.campaignState.isParticipated) {
            with(innerTextView) {
                setProgress(REWARD_PROGRESS_MAX)
                showRewardedCheck()
                hideLeftTime()
            }
        } else {
            with(innerTextView) {
                setProgress(progressValue)
                hideRewardedCheck()
                showLeftTime()
            }
        }

        if (buzzVideoState.videoState.isPlaying && !buzzVideoState.campaignState.isParticipated) {
            innerTextView.show()
        } else {
            innerTextView.hide()
        }

        // This overrides the branch above. A minimum time of at most 3000 always hides the view,
        // even while playing; otherwise the view ends shown only while playing and not
        // participated, the same result as that branch.
        if (buzzVideoState.campaignState.getMinimumTime(buzzVideoState.videoState.totalDuration) <= 3000) {
            innerTextView.hide()
        } else if (buzzVideoState.videoState.isPlaying && !buzzVideoState.campaignState.isParticipated) {
            innerTextView.show()
        }
    }

    companion object {
        const val REWARD_PROGRESS_MAX = 1_000
    }
}
