/*
 * Builds the pedometer header for the pop feed. It inflates an outer header layout, and only in
 * PEDOMETER_POP mode inflates a second pedometer layout, keeps its child views in fields and nests
 * it in the header's pedometerLayout container. updatePedometerStat redraws the step count, the
 * progress and which status layout shows, reading them from pedometerPopIconParams. The event
 * listener calls it on every step or milestone callback. Texts, colors and icons come from a
 * PedometerPopHeaderConfig that subclasses can swap by overriding buildPopHeaderConfig.
 */
package com.zenvitec.buzzad.benefit.pop.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.pedometer.BuzzAdPopPedometer
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerPopHeaderConfig
import com.zenvitec.buzzad.benefit.pop.pedometer.PedometerPopHeaderViewAdapter
import com.zenvitec.buzzresource.BuzzCircleProgressView
import com.zenvitec.pedometer.model.Milestone

open class DefaultPedometerPopHeaderViewAdapter : PedometerPopHeaderViewAdapter() {
    /**
     * All these fields are assigned only in inflatePedometerHeader, and only in PEDOMETER_POP
     * mode. Reading any of them in another mode throws UninitializedPropertyAccessException.
     */
    private lateinit var stepCountDescription: TextView
    private lateinit var progressView: BuzzCircleProgressView
    private lateinit var progressIcon: ImageView
    private lateinit var descriptionIcon: ImageView
    private lateinit var rewardableDescription: TextView
    private lateinit var inProgressDescription: TextView
    private lateinit var dashboardBoundary: ImageView
    private lateinit var inProgressLayout: ViewGroup
    private lateinit var rewardableLayout: ViewGroup

    private lateinit var stepsLayout: ViewGroup
    private lateinit var stepCountText: TextView
    private lateinit var descriptionContainer: ViewGroup


    override fun createView(context: Context, parent: ViewGroup): View {
        // Inflated with attachToRoot false, so the caller decides where the returned header goes.
        // The pedometer part is nested inside it before it is returned.
        val view = LayoutInflater.from(context).inflate(R.layout.bz_view_pop_pedometer_feed_header, parent, false)
        inflatePedometerHeader(context, parent, view)
        return view
    }

    private fun inflatePedometerHeader(context: Context, parent: ViewGroup, view: View) {
        // The parent here only supplies layout params. The view is attached to pedometerLayout
        // later in this method in PEDOMETER_POP mode, and is simply dropped in other modes.
        val pedometerView = LayoutInflater.from(context).inflate(R.layout.bz_pop_view_pedometer_pop_header_view, parent, false)
        val pedometerLayout: ViewGroup = view.findViewById(R.id.pedometerLayout)
        if (popConfig.popMode == PopConfig.PopMode.PEDOMETER_POP) {
            pedometerLayout.visibility = View.VISIBLE
            // 숫자를 받을 레이아웃
            stepsLayout = pedometerView.findViewById(R.id.layoutSteps)
            // The steps area calls navigateToPedometerHistory, while the description container set
            // up below calls navigateToPedometer.
            stepsLayout.setOnClickListener {
                navigateToPedometerHistory()
            }
            stepCountDescription = pedometerView.findViewById(R.id.pedometerStepCountDescription)

            stepCountText = pedometerView.findViewById(R.id.textStepCount)
            // This first value from BuzzAdPopPedometer.getStepCount() is overwritten a few lines
            // later when updatePedometerStat writes pedometerPopIconParams.step.
            stepCountText.text = BuzzAdPopPedometer.getStepCount().toString()

            progressView = pedometerView.findViewById(R.id.buzzCircleProgressView)
            // The range 0 to maxProgress is set first, then the current progress is applied within
            // it.
            progressView.setProgressSettings(
                0,
                pedometerPopIconParams.maxProgress
            )
            progressView.setProgress(pedometerPopIconParams.progress)

            progressIcon = pedometerView.findViewById(R.id.buzzCircleProgressViewIcon)
            descriptionIcon = pedometerView.findViewById(R.id.pedometerInProgressDescriptionIcon)


            descriptionContainer = pedometerView.findViewById(R.id.pedometerDescription)
            descriptionContainer.setOnClickListener {
                navigateToPedometer()
            }
            inProgressLayout = pedometerView.findViewById(R.id.pedometerInProgress)
            rewardableLayout = pedometerView.findViewById(R.id.pedometerRewardable)
            inProgressDescription = pedometerView.findViewById(R.id.pedometerInProgressDescription)
            rewardableDescription = pedometerView.findViewById(R.id.pedometerRewardableDescription)
            dashboardBoundary = pedometerView.findViewById(R.id.pedometerDashboardBoundary)


            // updatePedometerStat and bindPopHeaderConfig read the fields assigned above. Both
            // calls must stay after every findViewById, or they hit unset lateinit fields.
            pedometerLayout.addView(pedometerView)
            updatePedometerStat()
            bindPopHeaderConfig(view)
        } else {
            // No field is assigned in this branch, so nothing may later call updatePedometerStat
            // for this adapter.
            pedometerLayout.visibility = View.GONE
        }
    }

    private fun bindPopHeaderConfig(header: View) {
        // This repeats the caller's mode check, so in any other mode the method does nothing
        // instead of touching unset fields.
        if (popConfig.popMode == PopConfig.PopMode.PEDOMETER_POP) {
            // This local popConfig shadows the inherited popConfig. From here on the name means
            // the header config, not the PopConfig whose mode was just checked.
            val popConfig: PedometerPopHeaderConfig = buildPopHeaderConfig(header.context)
            stepCountDescription.text = popConfig.stepCountDescription
            progressView.setProgressColor(popConfig.progressChartColor, popConfig.progressChartGuideColor)
            progressIcon.setImageResource(popConfig.progressIconResId)
            descriptionIcon.setImageResource(popConfig.descriptionIconResId)
            inProgressDescription.text = popConfig.inProgressDescription
            rewardableDescription.text = popConfig.rewardableDescription
            dashboardBoundary.setImageResource(popConfig.dashboardBoundaryImageResId)

        }
    }

    /**
     * The default takes every value from the Builder defaults for this context. Override it to
     * change the texts, colors or icons; it is built once per header creation.
     */
    open fun buildPopHeaderConfig(context: Context): PedometerPopHeaderConfig {
        return PedometerPopHeaderConfig.Builder(context).build()
    }


    /**
     * Shows exactly one of the in-progress and rewardable layouts, chosen by isRewardable, then
     * applies progress and step. It is public and has no mode check, so it is only valid after
     * createView has run in PEDOMETER_POP mode.
     */
    fun updatePedometerStat() {
        if (pedometerPopIconParams.isRewardable) {
            inProgressLayout.visibility = View.GONE
            rewardableLayout.visibility = View.VISIBLE
        } else {
            inProgressLayout.visibility = View.VISIBLE
            rewardableLayout.visibility = View.GONE
        }

        progressView.setProgress(pedometerPopIconParams.progress)
        stepCountText.text = pedometerPopIconParams.step.toString()
    }

    /**
     * Each call returns a new listener object. All three callbacks ignore their arguments and
     * redraw from whatever pedometerPopIconParams holds at that moment.
     */
    override fun getPopPedometerHeaderEventListener(): PedometerPopHeaderViewAdapter.PopPedometerHeaderEventListener = object :
        PedometerPopHeaderViewAdapter.PopPedometerHeaderEventListener {
        override fun onMilestoneReached(milestones: List<Milestone>) {
            updatePedometerStat()
        }

        override fun onMilestoneUpdated(milestones: List<Milestone>) {
            updatePedometerStat()
        }

        override fun onStepChanged(step: Long) {
            updatePedometerStat()
        }

    }
}
