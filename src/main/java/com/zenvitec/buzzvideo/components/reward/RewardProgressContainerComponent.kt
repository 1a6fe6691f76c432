/*
 * Hosts two reward progress views, one with bottom text and one with inner text, inside an
 * inflated ConstraintLayout. Only this component subscribes to the store. Each newState recomputes
 * progress out of 1,000, the seconds left and which parts are visible, then pushes these into both
 * views. The bottom view is centred over the container, and the inner view sits in the top-end
 * corner.
 */
package com.zenvitec.buzzvideo.components.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.zenvitec.buzzvideo.R
import com.zenvitec.buzzvideo.components.UiComponent
import com.zenvitec.buzzvideo.components.dpToPx
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer
import com.zenvitec.buzzvideo.redux.Store
import com.zenvitec.buzzvideo.redux.StoreSubscriber

class RewardProgressContainerComponent<T : BuzzVideoAppStateContainer>(
    container: ViewGroup,
    private val store: Store<T>
) : UiComponent, StoreSubscriber<T> {

    private val containerLayout =
        LayoutInflater.from(container.context).inflate(R.layout.bz_video_reward_progress_container, container, false) as
            ConstraintLayout

    /**
     * Both views are built in property initializers, before the init block runs, and take
     * containerLayout as their container. The bottom view adds its root there when constructed.
     */
    private val bottomTextView = RewardProgressWithBottomTextView(containerLayout, store)
    private val innerTextView = RewardProgressWithInnerTextView(containerLayout, store)

    override fun getContainerId(): Int =
        containerLayout.id

    init {
        container.addView(containerLayout)
        applyConstraints(containerLayout)
    }

    override fun newState(state: T) {
        val buzzVideoState = state.buzzVideoState()
        // The values are converted to Float so the ratio below is not truncated by integer
        // division.
        val currentDuration = buzzVideoState.videoState.currentPosition.toFloat()
        val totalDuration =
            buzzVideoState.campaignState.getMinimumTime(buzzVideoState.videoState.totalDuration).toFloat()

        // Position over the campaign's minimum time for this video, scaled to 1,000: 15,000 of
        // 30,000 gives 500. A position past the minimum gives more than 1,000. A minimum of 0
        // gives NaN (toInt returns 0) or infinity (toInt returns Int.MAX_VALUE).
        val progressValue = (REWARD_PROGRESS_MAX * (currentDuration / totalDuration)).toInt()
        // Milliseconds left are divided by 1,000 and raised by one. With integer division, 2,500
        // gives 3 and 0 gives 1.
        val leftTime = (buzzVideoState.rewardState.leftTimeForReward / 1_000) + 1

        // reward progress bar ui 설정
        with(bottomTextView) {
            // Bottom reward progress bar UI 설정
            setMaxInProgress(REWARD_PROGRESS_MAX)
        }
        // The background and text size are reapplied on every state, so a changed UI config shows
        // on the next update.
        with(innerTextView) {
            // Inner reward progress bar UI 설정
            setLeftTimeBackgroundResource(buzzVideoState.uiResourceState.videoUiConfig.rewardProgressInnerTextResId)
            setLeftTimeTextSize(buzzVideoState.rewardState.rewardProgressInnerTextSizeSp)

            setMaxInProgress(REWARD_PROGRESS_MAX)
        }
        // 보상 시간 설정
        with(bottomTextView) {
            setLeftTime(leftTime.toString())
        }
        with(innerTextView) {
            setLeftTime(leftTime.toString())
        }

        // If participated, both views show a full bar and the check and hide the countdown.
        // Otherwise they show live progress and the countdown and hide the check.
        if (buzzVideoState.campaignState.isParticipated) {
            with(bottomTextView) {
                setProgress(REWARD_PROGRESS_MAX)
            }
            with(innerTextView) {
                setProgress(REWARD_PROGRESS_MAX)
            }

            with(bottomTextView) {
                showRewardedCheck()
            }
            with(innerTextView) {
                showRewardedCheck()
            }

            // Left time 지우기
            with(bottomTextView) {
                hideLeftTime()
            }
            with(innerTextView) {
                hideLeftTime()
            }
        } else {
            with(bottomTextView) {
                setProgress(progressValue)
            }
            with(innerTextView) {
                setProgress(progressValue)
            }

            with(bottomTextView) {
                hideRewardedCheck()
            }
            with(innerTextView) {
                hideRewardedCheck()
            }

            with(bottomTextView) {
                showLeftTime()
            }
            with(innerTextView) {
                showLeftTime()
            }
        }

        // The bottom view is shown only while the controller is shown and the campaign is
        // participated or the video has started.
        if (buzzVideoState.controllerState.controllerShown) {
            if (buzzVideoState.campaignState.isParticipated ||
                buzzVideoState.videoState.isStarted
            ) {
                bottomTextView.show()
            } else {
                bottomTextView.hide()
            }
        } else {
            bottomTextView.hide()
        }

        // The inner view is shown only while playing and not participated.
        if (buzzVideoState.videoState.isPlaying && !buzzVideoState.campaignState.isParticipated) {
            innerTextView.show()
        } else {
            innerTextView.hide()
        }

        if (!buzzVideoState.campaignState.isParticipated &&
            buzzVideoState.campaignState.getMinimumTime(buzzVideoState.videoState.totalDuration) <= 3000
        ) {
            containerLayout.visibility = View.GONE
        } else {
            containerLayout.visibility = View.VISIBLE
        }

        // This check must come after the one above so it can override that VISIBLE. Once the
        // position reaches the minimum time, the container is hidden even when participated.
        if (totalDuration <= currentDuration) {
            containerLayout.visibility = View.GONE
        }

        // This runs last on every update, whatever the branches above set for the inner view.
        innerTextView.hideProgress()
    }

    /**
     * The bottom view is tied to all four edges with no margin. The inner view gets 8 dp top and
     * end margins, and biases of 1 horizontal and 0 vertical push it into the top-end corner.
     */
    private fun applyConstraints(rootViewContainer: ConstraintLayout) {
        val set = ConstraintSet()
        set.clone(rootViewContainer)

        set.connect(
            bottomTextView.getContainerId(),
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        set.connect(
            bottomTextView.getContainerId(),
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        set.connect(
            bottomTextView.getContainerId(),
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        set.connect(
            bottomTextView.getContainerId(),
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )

        set.connect(
            innerTextView.getContainerId(),
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP,
            dpToPx(containerLayout.context, REWARD_PROGRESS_MARGIN_DP)
        )
        set.connect(
            innerTextView.getContainerId(),
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        set.connect(
            innerTextView.getContainerId(),
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END,
            dpToPx(containerLayout.context, REWARD_PROGRESS_MARGIN_DP)
        )
        set.connect(
            innerTextView.getContainerId(),
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )
        set.setHorizontalBias(innerTextView.getContainerId(), 1f)
        set.setVerticalBias(innerTextView.getContainerId(), 0f)

        set.applyTo(rootViewContainer)
    }

    override fun registerStore() {
        store.subscribe(this)
    }

    override fun releaseStore() {
        store.unsubscribe(this)
    }

    companion object {
        const val REWARD_PROGRESS_MAX = 1_000

        const val REWARD_PROGRESS_MARGIN_DP = 8
    }
}
