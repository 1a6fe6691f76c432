/*
 * Builds the pedometer section of the pop feed header and keeps it in step with the pedometer.
 * createView inflates the header root. Only in pedometer pop mode does it inflate the pedometer
 * layout into the root, cache its child views, route taps to the history and pedometer screens,
 * and style them from a PedometerPopHeaderConfig that subclasses can replace. The listener it
 * hands out sends every step and milestone event to updatePedometerStat. That method re-reads the
 * shared pedometerPopIconParams and refreshes the panels, the progress and the step count.
 */
package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenvitec.buzzad.benefit.pop.pedometer.BuzzAdPopPedometer
import com.zenvitec.buzzresource.BuzzCircleProgressView
import com.zenvitec.pedometer.model.Milestone

open class DefaultPedometerPopHeaderViewAdapter : PedometerPopHeaderViewAdapter() {

    /**
     * These views are assigned only in pedometer pop mode. In any other mode they stay unset, and
     * reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var pedometerDescription: ViewGroup
    private lateinit var pedometerInProgress: ViewGroup
    private lateinit var pedometerRewardable: ViewGroup
    private lateinit var pedometerInProgressDescription: TextView
    private lateinit var pedometerRewardableDescription: TextView
    private lateinit var buzzCircleProgressView: BuzzCircleProgressView
    private lateinit var buzzCircleProgressViewIcon: ImageView
    private lateinit var pedometerInProgressDescriptionIcon: ImageView
    private lateinit var pedometerDashboardBoundary: ImageView
    private lateinit var layoutSteps: ViewGroup
    private lateinit var pedometerStepCountDescription: TextView
    private lateinit var textStepCount: TextView

    private fun bindPedometerHeader(context: Context, parent: ViewGroup, headerView: View) {
        // Inflated against the outer parent with attachToRoot false, so it takes layout params but
        // is attached only later, to pedometerLayout.
        val pedometerHeader = LayoutInflater.from(context)
            .inflate(R.layout.bz_pop_view_pedometer_pop_header_view, parent, false)
        val pedometerLayout = headerView.findViewById<ViewGroup>(R.id.pedometerLayout)

        if (popConfig.popMode == PopConfig.PopMode.PEDOMETER_POP) {
            pedometerLayout.visibility = View.VISIBLE

            layoutSteps = pedometerHeader.findViewById(R.id.layoutSteps)
            layoutSteps.setOnClickListener {
                navigateToPedometerHistory()
            }
            pedometerStepCountDescription =
                pedometerHeader.findViewById(R.id.pedometerStepCountDescription)
            textStepCount = pedometerHeader.findViewById(R.id.textStepCount)
            // The first count comes from BuzzAdPopPedometer, while later updates use
            // pedometerPopIconParams.step.
            textStepCount.text = BuzzAdPopPedometer.getStepCount().toString()
            buzzCircleProgressView =
                pedometerHeader.findViewById(R.id.buzzCircleProgressView)
            // The range is set before the value, so the progress is read against 0..maxProgress.
            buzzCircleProgressView.setProgressSettings(0, pedometerPopIconParams.maxProgress)
            buzzCircleProgressView.setProgress(pedometerPopIconParams.progress)
            buzzCircleProgressViewIcon =
                pedometerHeader.findViewById(R.id.buzzCircleProgressViewIcon)
            pedometerInProgressDescriptionIcon =
                pedometerHeader.findViewById(R.id.pedometerInProgressDescriptionIcon)
            pedometerDescription = pedometerHeader.findViewById(R.id.pedometerDescription)
            pedometerDescription.setOnClickListener {
                navigateToPedometer()
            }
            pedometerInProgress = pedometerHeader.findViewById(R.id.pedometerInProgress)
            pedometerRewardable = pedometerHeader.findViewById(R.id.pedometerRewardable)
            pedometerInProgressDescription =
                pedometerHeader.findViewById(R.id.pedometerInProgressDescription)
            pedometerRewardableDescription =
                pedometerHeader.findViewById(R.id.pedometerRewardableDescription)
            pedometerDashboardBoundary =
                pedometerHeader.findViewById(R.id.pedometerDashboardBoundary)
            pedometerLayout.addView(pedometerHeader)

            // Must follow all the lookups above, since it reads the lateinit views.
            updatePedometerStat()
            applyPopHeaderConfig(headerView)
        } else {
            pedometerLayout.visibility = View.GONE
        }
    }

    private fun applyPopHeaderConfig(headerView: View) {
        // The mode is checked again, so this does nothing outside pedometer pop mode, where the
        // views it touches were never bound.
        if (popConfig.popMode == PopConfig.PopMode.PEDOMETER_POP) {
            val popHeaderConfig = buildPopHeaderConfig(headerView.context)
            pedometerStepCountDescription.setText(popHeaderConfig.stepCountDescription)

            buzzCircleProgressView.setProgressColor(
                popHeaderConfig.progressChartColor,
                popHeaderConfig.progressChartGuideColor
            )
            buzzCircleProgressViewIcon.setImageResource(popHeaderConfig.progressIconResId)
            pedometerInProgressDescriptionIcon.setImageResource(popHeaderConfig.descriptionIconResId)
            pedometerInProgressDescription.setText(popHeaderConfig.inProgressDescription)
            pedometerRewardableDescription.setText(popHeaderConfig.rewardableDescription)
            pedometerDashboardBoundary.setImageResource(popHeaderConfig.dashboardBoundaryImageResId)
        }
    }

    /**
     * Override point for custom texts, colors and icons. The default uses the builder's own
     * defaults. It is called each time the header is styled.
     */
    open fun buildPopHeaderConfig(context: Context): PedometerPopHeaderConfig {
        return PedometerPopHeaderConfig.Builder(context).build()
    }

    override fun createView(context: Context, parent: ViewGroup): View {
        val root: View = LayoutInflater.from(context)
            .inflate(R.layout.bz_view_pop_pedometer_feed_header, parent, false)
        // Binding happens before the root is returned, so callers get a fully populated header.
        bindPedometerHeader(context, parent, root)
        return root
    }

    /**
     * Each call returns a new listener. Every event ignores its arguments and just re-reads
     * pedometerPopIconParams.
     */
    override fun getPopPedometerHeaderEventListener(): PopPedometerHeaderEventListener {
        return object : PopPedometerHeaderEventListener {
            override fun onStepChanged(step: Long) {
                updatePedometerStat()
            }

            override fun onMilestoneReached(milestones: List<Milestone>) {
                updatePedometerStat()
            }

            override fun onMilestoneUpdated(milestones: List<Milestone>) {
                updatePedometerStat()
            }
        }
    }

    /**
     * Public and driven by the listener. In pedometer mode, calling it before createView throws,
     * since the lateinit views are not yet set.
     */
    fun updatePedometerStat() {
        // Exactly one of the in-progress and rewardable panels is visible, chosen by isRewardable.
        if (pedometerPopIconParams.isRewardable) {
            pedometerInProgress.visibility = View.GONE
            pedometerRewardable.visibility = View.VISIBLE
        } else {
            pedometerInProgress.visibility = View.VISIBLE
            pedometerRewardable.visibility = View.GONE
        }

        buzzCircleProgressView.setProgress(pedometerPopIconParams.progress)
        // The step count here comes from pedometerPopIconParams, not BuzzAdPopPedometer as at bind
        // time.
        textStepCount.text = pedometerPopIconParams.step.toString()
    }
}
