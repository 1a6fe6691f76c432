/*
 * Base class for pop message views that show pedometer progress. It caches the latest step count
 * and milestones so that the countdown-driven updateView(remainSeconds) from PopMessageView can
 * redraw with them through the subclass's four-argument updateView.
 */
package com.zenvitec.buzzad.benefit.pop.message

import android.content.Context
import com.zenvitec.pedometer.model.Milestone

abstract class PopPedometerMessageView(context: Context) : PopMessageView(context) {

    private var currentStep = 0L
    private var targetMilestone: Milestone? = null
    private var rewardableMilestone: Milestone? = null

    fun setPedometerInfo(
        currentStep: Long,
        targetMilestone: Milestone?,
        rewardableMilestone: Milestone?,
    ) {
        this.currentStep = currentStep
        this.targetMilestone = targetMilestone
        this.rewardableMilestone = rewardableMilestone

        // The first render uses the full duration as the remaining seconds, before any countdown
        // tick arrives.
        updateView(currentStep, targetMilestone, rewardableMilestone, getDurationInSeconds())
    }

    override fun updateView(remainSeconds: Int) {
        updateView(currentStep, targetMilestone, rewardableMilestone, remainSeconds)
    }

    abstract fun updateView(
        currentStep: Long,
        targetMilestone: Milestone?,
        rewardableMilestone: Milestone?,
        remainSeconds: Int,
    )
}
