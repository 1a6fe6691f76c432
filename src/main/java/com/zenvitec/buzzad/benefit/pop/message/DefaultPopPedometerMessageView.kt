/*
 * Shows pedometer progress in a pop message by inflating a title-and-description layout. The title
 * is filled from the milestone state that PopPedometerMessageView passes down, and the description
 * shows the remaining countdown seconds. The title reports the points when a reward can be
 * claimed, otherwise how many steps are left to the next target. getMessage returns whatever title
 * is currently showing.
 */
package com.zenvitec.buzzad.benefit.pop.message

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.pedometer.model.Milestone

open class DefaultPopPedometerMessageView(context: Context) : PopPedometerMessageView(
    context,
) {
    private var titleText: TextView
    private var descriptionText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.bz_view_custom_pedometer_preview_message, this)
        titleText = findViewById(R.id.textTitle)
        descriptionText = findViewById(R.id.textDescription)
    }

    override fun updateView(
        currentStep: Long,
        targetMilestone: Milestone?,
        rewardableMilestone: Milestone?,
        remainSeconds: Int,
    ) {
        // A claimable reward takes priority over progress, e.g. target 5000 with 3200 steps shows
        // "1800". If neither branch applies, such as when the step count is already at or past the
        // target with nothing rewardable, the previous title text is kept.
        if (rewardableMilestone != null) {
            titleText.text = context.getString(R.string.pop_pedometer_preview_done, rewardableMilestone.point.toString())
        } else if (targetMilestone != null && currentStep < targetMilestone.step) {
            titleText.text = context.getString(R.string.pop_pedometer_preview_todo, (targetMilestone.step - currentStep).toString())
        }
        descriptionText.text = context.getString(R.string.bz_pop_message_view_description, remainSeconds)
    }

    override fun getDurationInSeconds(): Int {
        return 5
    }

    override fun getMessage(): String {
        return titleText.text.toString()
    }
}
