package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.pop.R

/**
 * Configuration for the pedometer pop header.
 *
 * @property progressChartColor The color of the progress chart.
 * @property progressChartGuideColor The guide color of the progress chart.
 * @property progressIconResId The resource id of the progress icon.
 * @property descriptionIconResId The resource id of the description icon.
 * @property dashboardBoundaryImageResId The resource id of the dashboard boundary image.
 * @property stepCountDescription The description of the step count.
 * @property inProgressDescription The description of the step count when the user is in progress.
 * @property rewardableDescription The description of the step count when the user can get reward.
 */
class PedometerPopHeaderConfig private constructor(
    val progressChartColor: Int,
    val progressChartGuideColor: Int,
    val progressIconResId: Int,
    val descriptionIconResId: Int,
    val dashboardBoundaryImageResId: Int,
    val stepCountDescription: String,
    val inProgressDescription: String,
    val rewardableDescription: String
) {
    /**
     * Defaults are resolved from the context's resources when the builder is created. Each setter
     * overrides one value and returns the builder for chaining. Because this is a data class,
     * equals and copy consider only `context`, not the configured values.
     */
    data class Builder(val context: Context) {
        /**
         * Private setters mean values change only through the fluent methods below.
         */
        var progressChartColor = ContextCompat.getColor(context, R.color.bz_circle_progress_view_progress)
            private set
        var progressChartGuideColor = ContextCompat.getColor(context, R.color.bz_circle_progress_view_guide)
            private set
        var progressIconResId = R.drawable.bz_pop_ic_pedometer_stat
            private set
        var descriptionIconResId = R.drawable.bz_pop_ic_pedometer_run
            private set
        /**
         * 0 is not a valid resource id, so there is no boundary image unless one is set.
         */
        var boundaryImageResId: Int = 0
            private set
        var stepCountDescription: String = context.getString(R.string.pop_pedometer_dashboard_today_steps)
            private set
        var inProgressDescription: String = context.getString(R.string.pop_pedometer_dashboard_inprogress_description)
            private set
        var rewardableDescription: String = context.getString(R.string.pop_pedometer_dashboard_rewardable_description)
            private set

        fun progressChartColor(pedometerDashboardProgressChartColor: Int): Builder {
            this.progressChartColor = pedometerDashboardProgressChartColor

            return this
        }

        fun progressIconResId(progressIconResId: Int): Builder {
            this.progressIconResId = progressIconResId

            return this
        }

        fun progressChartGuideColor(pedometerDashboardProgressChartGuideColor: Int): Builder {
            this.progressChartGuideColor = pedometerDashboardProgressChartGuideColor

            return this
        }

        fun descriptionIconResId(descriptionIconResId: Int): Builder {
            this.descriptionIconResId = descriptionIconResId

            return this
        }

        fun boundaryImageResId(boundaryImageResId: Int): Builder {
            this.boundaryImageResId = boundaryImageResId

            return this
        }

        fun stepCountDescription(stepCountDescription: String): Builder {
            this.stepCountDescription = stepCountDescription

            return this
        }

        fun inProgressDescription(inProgressDescription: String): Builder {
            this.inProgressDescription = inProgressDescription

            return this
        }

        fun rewardableDescription(rewardableDescription: String): Builder {
            this.rewardableDescription = rewardableDescription

            return this
        }

        /**
         * boundaryImageResId is passed through as dashboardBoundaryImageResId.
         */
        fun build(): PedometerPopHeaderConfig {
            return PedometerPopHeaderConfig(
                progressChartColor,
                progressChartGuideColor,
                progressIconResId,
                descriptionIconResId,
                boundaryImageResId,
                stepCountDescription,
                inProgressDescription,
                rewardableDescription
            )
        }
    }
}
