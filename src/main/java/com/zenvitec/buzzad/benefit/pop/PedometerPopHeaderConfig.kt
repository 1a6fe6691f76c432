/*
 * Holds the colors, drawables and texts for a pedometer pop header, and can only be built through
 * the nested Builder because the constructor is private. The Builder resolves its defaults from
 * resources when it is created. Each fluent setter overwrites one value and returns the same
 * Builder, and build copies the current values into a new config whose properties are all
 * read-only. Calling build again after more setters gives a new config and leaves earlier ones
 * unchanged.
 */
package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The param: and field: use-site targets put each resource annotation on both the constructor
 * parameter and the backing field, so lint can check both.
 */
class PedometerPopHeaderConfig private constructor(@param:ColorInt @field:ColorInt
                                                   val progressChartColor: Int, @param:ColorInt @field:ColorInt
                                                   val progressChartGuideColor: Int, @param:DrawableRes @field:DrawableRes
                                                   val progressIconResId: Int, @param:DrawableRes @field:DrawableRes
                                                   val descriptionIconResId: Int, @param:DrawableRes @field:DrawableRes
                                                   val dashboardBoundaryImageResId: Int, val stepCountDescription: String,
                                                   val inProgressDescription: String,
                                                   val rewardableDescription: String) {

    /**
     * As a data class, its equals, hashCode and toString depend only on context, not on the values
     * set; two Builders with the same context but different colors compare equal.
     */
    data class Builder(val context: Context) {
        /**
         * Defaults are resolved from the context when the Builder is created, so they follow that
         * context's resources, such as theme and locale, at that moment.
         */
        var progressChartColor: Int = ContextCompat.getColor(context, R.color.bz_circle_progress_view_progress)
            /**
             * private set keeps each value readable but lets only the fluent methods below change
             * it.
             */
            private set
        var progressChartGuideColor: Int = ContextCompat.getColor(context, R.color.bz_circle_progress_view_guide)
            private set
        @DrawableRes
        var progressIconResId: Int = R.drawable.bz_pop_ic_pedometer_stat
            private set
        @DrawableRes
        var descriptionIconResId: Int = R.drawable.bz_pop_ic_pedometer_run
            private set
        @DrawableRes
        var boundaryImageResId: Int = 0
            private set
        var stepCountDescription: String = context.getString(R.string.pop_pedometer_dashboard_today_steps)
            private set
        var inProgressDescription: String = context.getString(R.string.pop_pedometer_dashboard_inprogress_description)
            private set
        var rewardableDescription: String = context.getString(R.string.pop_pedometer_dashboard_rewardable_description)
            private set

        /**
         * Takes a resolved color int, not a color resource ID; passing R.color.x here would store
         * the ID number itself as the color.
         */
        fun progressChartColor(pedometerDashboardProgressChartColor: Int): Builder {
            this.progressChartColor = pedometerDashboardProgressChartColor
            return this
        }

        fun progressChartGuideColor(pedometerDashboardProgressChartGuideColor: Int): Builder {
            this.progressChartGuideColor = pedometerDashboardProgressChartGuideColor
            return this
        }

        fun progressIconResId(@DrawableRes progressIconResId: Int): Builder {
            this.progressIconResId = progressIconResId
            return this
        }

        fun descriptionIconResId(@DrawableRes descriptionIconResId: Int): Builder {
            this.descriptionIconResId = descriptionIconResId
            return this
        }

        /**
         * This value becomes dashboardBoundaryImageResId on the built config.
         */
        fun boundaryImageResId(@DrawableRes boundaryImageResId: Int): Builder {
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

        fun build(): PedometerPopHeaderConfig {
            // Arguments are positional and five of them are Ints, so their order must match the
            // constructor; swapping two would still compile and silently mix up values.
            return PedometerPopHeaderConfig(progressChartColor, progressChartGuideColor,
                    progressIconResId, descriptionIconResId, boundaryImageResId,
                    stepCountDescription, inProgressDescription, rewardableDescription)
        }

    }
}
