/*
 * Compound view for one milestone. It shows a circular progress of count against the milestone's
 * step, a label for in progress, reward available or completed, and the reward icon. Setting
 * milestone updates the maximum (label text and ring range) and then the state; setting count
 * re-derives the state and the ring fill. The public setters only style the icon, the reward label
 * and the ring colours.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.presentation.theme.RewardIconView
import com.zenvitec.buzzresource.BuzzCircleProgressView
import com.zenvitec.pedometer.model.Milestone

class PedometerProgressView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0)
    : RelativeLayout(context, attributeSet, defStyle) {
    /**
     * Passing this as root attaches the inflated layout directly, and the init block looks up its
     * children from it.
     */
    private val rootView: View = View.inflate(context,R.layout.benefit_pop_pedometer_progress_view, this)

    private val textMaxProgress: TextView
    private val circleProgressView: BuzzCircleProgressView
    private val imageViewPointAvailable: RewardIconView
    private val textRewardAvailable: TextView
    private val textInProgress: TextView
    private val layoutCompleted: RelativeLayout
    private val layoutCircleProgressView: RelativeLayout
    private val textCompleted: TextView

    enum class ProgressState {
        IN_PROGRESS,
        REWARD_AVAILABLE,
        COMPLETED
    }

    /**
     * Null gives a maximum of 0. The Long step is truncated by toInt. maxCount is assigned before
     * refreshProgress, so the ring's range is updated before the new progress is applied.
     */
    var milestone: Milestone? = null
        set(value) {
            field = value
            maxCount = value?.step?.toInt() ?: 0
            refreshProgress()
        }

    /**
     * Passed to the ring as is, with no clamping to maxCount.
     */
    var count = 0
        set(value) {
            field = value
            refreshProgress()
        }

    /**
     * Assigning this rewrites the maximum label and resets the ring range to 0..value.
     */
    private var maxCount = 0
        set(value) {
            field = value
            refreshMaxCount()
        }

    /**
     * applyState overwrites this on every refresh, and assigning it from outside changes no
     * visibility.
     */
    var state: ProgressState = ProgressState.IN_PROGRESS

    /**
     * Initial values of milestone, count and maxCount go straight to their backing fields, so
     * their setters, which touch these views, never run before the lookups. The final refresh sees
     * a null milestone and so shows IN_PROGRESS.
     */
    init {
        textMaxProgress = rootView.findViewById(R.id.textMaxProgress)
        circleProgressView = rootView.findViewById(R.id.circleProgressView)
        imageViewPointAvailable = rootView.findViewById(R.id.imageViewPointAvailable)
        textRewardAvailable = rootView.findViewById(R.id.textRewardAvailable)
        textInProgress = rootView.findViewById(R.id.textInProgress)
        layoutCompleted = rootView.findViewById(R.id.layoutCompleted)
        layoutCircleProgressView = rootView.findViewById(R.id.layoutCircleProgressView)
        textCompleted = rootView.findViewById(R.id.textCompleted)
        refreshProgress()
    }

    fun setMilestoneRewardIcon(milestoneRewardIcon: Int) {
        imageViewPointAvailable.setImageResource(milestoneRewardIcon)
    }

    fun setRewardAvailableBackground(rewardAvailableBackground: Int) {
        textRewardAvailable.setBackgroundResource(rewardAvailableBackground)
    }

    fun setRewardAvailableTextColor(colorRewardAvailableText: Int) {
        textRewardAvailable.setTextColor(colorRewardAvailableText)
    }

    fun setProgressColor(colorProgress: Int, colorProgressGuide: Int) {
        circleProgressView.setProgressColor(colorProgress, colorProgressGuide)
    }

    private fun refreshMaxCount() {
        textMaxProgress.text = maxCount.toString()
        circleProgressView.setProgressSettings(0, maxCount)
    }

    /**
     * There are three outcomes. A null or unreached milestone gives IN_PROGRESS with the maximum
     * shown. Reached but unrewarded gives REWARD_AVAILABLE with the icon in place of the maximum.
     * Reached and rewarded gives COMPLETED and leaves those two views as they were. The ring's
     * progress is set in every case, even when it is hidden.
     */
    private fun refreshProgress() {
        milestone?.let { milestone ->
            if (milestone.reached) {
                if (milestone.rewarded) {
                    applyState(ProgressState.COMPLETED)
                } else {
                    textMaxProgress.visibility = View.GONE
                    imageViewPointAvailable.visibility = View.VISIBLE
                    applyState(ProgressState.REWARD_AVAILABLE)
                }
            } else {
                textMaxProgress.visibility = View.VISIBLE
                imageViewPointAvailable.visibility = View.GONE
                applyState(ProgressState.IN_PROGRESS)
            }
        } ?: kotlin.run {
            textMaxProgress.visibility = View.VISIBLE
            imageViewPointAvailable.visibility = View.GONE
            applyState(ProgressState.IN_PROGRESS)
        }
        circleProgressView.setProgress(count)
    }

    private fun applyState(progressState: ProgressState) {
        // Both labels are rebuilt on each call. A point of 50 gives "+50" and then the string
        // resource; a null milestone gives "+0".
        val todoText = String.format(
            "%s %s",
            "+${milestone?.point ?: 0}",
            context.getString(R.string.pop_pedometer_milestone_todo)
        )
        val availableText = String.format(
            "%s %s",
            "+${milestone?.point ?: 0}",
            context.getString(R.string.pop_pedometer_milestone_success)
        )

        textInProgress.text = todoText
        textRewardAvailable.text = availableText
        // Defaults that the IN_PROGRESS and REWARD_AVAILABLE branches rely on.
        layoutCompleted.visibility = View.GONE
        layoutCircleProgressView.visibility = View.VISIBLE
        when (progressState) {
            ProgressState.IN_PROGRESS -> {
                textCompleted.visibility = View.GONE
                textInProgress.visibility = View.VISIBLE
                textRewardAvailable.visibility = View.GONE
            }
            ProgressState.REWARD_AVAILABLE -> {
                textCompleted.visibility = View.GONE
                textInProgress.visibility = View.GONE
                textRewardAvailable.visibility = View.VISIBLE
            }
            // Only this branch shows layoutCompleted and hides layoutCircleProgressView; the other
            // states keep the defaults set above.
            ProgressState.COMPLETED -> {
                layoutCompleted.visibility = View.VISIBLE
                layoutCircleProgressView.visibility = View.GONE
                textCompleted.visibility = View.VISIBLE
                textInProgress.visibility = View.GONE
                textRewardAvailable.visibility = View.GONE
            }
        }
        state = progressState
    }
}
