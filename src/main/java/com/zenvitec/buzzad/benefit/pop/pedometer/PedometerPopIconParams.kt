/*
 * Wraps a PedometerConfig and derives the icon's progress and reward state from live steps and
 * milestones, which are read from BuzzAdPopPedometer on every access.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import com.zenvitec.pedometer.model.Milestone

class PedometerPopIconParams(val pedometerConfig: PedometerConfig) {

    val maxProgress: Int = 10000

    // Progress toward the first milestone that is neither reached nor rewarded
    fun getProgress() : Int {
        val nextMilestone = milestones.firstOrNull { !it.reached && !it.rewarded }
        // Example: 2500 steps toward a 5000-step milestone gives 0.5 × 10000 = 5000; with no such
        // milestone the result is full, 10000.
        return nextMilestone?.run {
            ((this@PedometerPopIconParams.step.toFloat() / nextMilestone.step) * maxProgress).toInt()
        } ?: maxProgress
    }

    val milestones: List<Milestone>
        get() = BuzzAdPopPedometer.getMilestones()

    val step: Long
        get() = BuzzAdPopPedometer.getStepCount()

    val isRewardable: Boolean
        get() = milestones.any { it.reached && !it.rewarded }
}
