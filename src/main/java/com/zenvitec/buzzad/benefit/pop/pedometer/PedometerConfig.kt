/*
 * Holds the text, color, drawable and unit-id settings for the pop pedometer screens as an
 * immutable UnitConfig, which outside code can create only through its nested Builder. The Builder
 * takes a Context and two required unit ids. At construction it fills every other setting with a
 * default: strings from resources, colors resolved through ContextCompat, and fixed drawable ids
 * and values. Each chainable setter replaces one default. build() hands the Builder to a private
 * secondary constructor, which copies every Builder property into the matching parameter of the
 * private primary constructor.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.pop.R
import com.zenvitec.buzzad.benefit.pop.message.DefaultPopPedometerMessageView
import com.zenvitec.buzzad.benefit.pop.message.PopPedometerMessageView
import com.zenvitec.buzzad.benefit.presentation.Launcher

/**
 * Every property is read-only, so a built config never changes. Properties ending in Color hold
 * resolved ARGB ints, while those ending in ResId hold drawable resource ids that still need
 * resolving. The four nullable properties stay null unless their Builder setter was called.
 */
class PedometerConfig private constructor(
    override val unitId: String,
    val rewardUnitId: String,
    val pedometerMessageViewClass: Class<out PopPedometerMessageView>,
    val pedometerHistoryUnitId: String?,
    val pedometerIntroUnitId: String?,
    val tutorialUrl: String,
    val toolbarTitle: String,
    val introImageResId: Int,
    val introTitle: String,
    val introDescription: String,
    val switchThumbActiveColor: Int,
    val switchThumbInactiveColor: Int,
    val switchTrackInactiveColor: Int,
    val milestoneProgressColor: Int,
    val milestoneProgressGuideColor: Int,
    val milestoneRewardIconResId: Int?,
    val bottomSheetImageResId: Int,
    val bottomSheetSuccessString: String,
    val bottomSheetInProgressString: String,
    val popIconProgressColor: Int,
    val popIconProgressGuideColor: Int,
    val popIconRewardIconResId: Int?,
    val popIconBackgroundColor: Int,
    val popIconTextColor: Int,
    val rewardAvailableTextColor: Int,
    val rewardAvailableBackgroundResId: Int,
    val stepHistoryPrimaryColor: Int,
    val pedometerMessageViewVisibleThreshold: Float,
) : UnitConfig {
    /**
     * The launcher is always null, and onInitialized ignores its Context, so this config needs no
     * setup step and supplies no Launcher.
     */
    override val launcher: Launcher? get() = null
    override fun onInitialized(context: Context?) {}

    /**
     * All defaults are read through context when the Builder is created, so they follow that
     * Context's configuration, such as locale or night mode. A missing resource throws here rather
     * than at build(). Every property has a public getter and a private setter, so it can change
     * only through the matching fluent method, which returns this Builder via apply for chaining.
     */
    class Builder(
        val context: Context,
        val unitId: String,
        val rewardUnitId: String,
    ) {
        /**
         * Stores a Class object rather than an instance, and accepts any subclass of
         * PopPedometerMessageView.
         */
        var pedometerMessageViewClass: Class<out PopPedometerMessageView> = DefaultPopPedometerMessageView::class.java
            private set

        fun pedometerMessageViewClass(pedometerMessageViewClass: Class<out PopPedometerMessageView>) =
            apply { this.pedometerMessageViewClass = pedometerMessageViewClass }

        /**
         * Starts as null. The setter below takes a non-null String, so once set, this id cannot be
         * reset to null through the Builder.
         */
        var pedometerHistoryUnitId: String? = null
            private set

        fun pedometerHistoryUnitId(pedometerHistoryUnitId: String) =
            apply { this.pedometerHistoryUnitId = pedometerHistoryUnitId }

        /**
         * Same null-until-set rule as pedometerHistoryUnitId.
         */
        var pedometerIntroUnitId: String? = null
            private set

        fun pedometerIntroUnitId(pedometerIntroUnitId: String) =
            apply { this.pedometerIntroUnitId = pedometerIntroUnitId }

        var tutorialUrl = "https://sites.example/pop-pedometer-onboarding/"
            private set

        fun tutorialUrl(tutorialUrl: String) = apply { this.tutorialUrl = tutorialUrl }

        /**
         * getString runs once, when the Builder is constructed. Later changes to the Context's
         * locale do not update this value.
         */
        var toolbarTitle: String = context.getString(R.string.pop_pedometer_title)
            private set

        fun toolbarTitle(toolbarTitle: String) = apply { this.toolbarTitle = toolbarTitle }

        /**
         * The Builder calls this introImageDrawableResId, but the built config exposes it as
         * introImageResId. The secondary constructor maps one to the other.
         */
        @DrawableRes
        var introImageDrawableResId = R.drawable.bz_bg_pop_pedometer_placeholder
            private set

        fun introImageDrawableResId(@DrawableRes introImageDrawableResId: Int) =
            apply { this.introImageDrawableResId = introImageDrawableResId }

        var introTitle: String = context.getString(R.string.pop_pedometer_activate)
            private set

        fun introTitle(introTitle: String) = apply { this.introTitle = introTitle }

        var introDescription: String = context.getString(R.string.pop_pedometer_activate_description)
            private set

        fun introDescription(introDescription: String) = apply { this.introDescription = introDescription }

        /**
         * ContextCompat.getColor turns the resource into a color int, and the setter below also
         * expects a color int. Passing an R.color id to the setter would be stored as if it were
         * an ARGB value.
         */
        @ColorInt
        var switchThumbActiveColor = ContextCompat.getColor(context, R.color.bz_pop_switch_thumb_active)
            private set

        fun switchThumbActiveColor(@ColorInt switchThumbActiveColor: Int) = apply { this.switchThumbActiveColor = switchThumbActiveColor }

        @ColorInt
        var switchThumbInactiveColor = ContextCompat.getColor(context, R.color.bz_pop_switch_thumb_inactive)
            private set

        fun switchThumbInactiveColor(@ColorInt switchThumbInactiveColor: Int) = apply { this.switchThumbInactiveColor = switchThumbInactiveColor }

        @ColorInt
        var switchTrackInactiveColor = ContextCompat.getColor(context, R.color.bz_pop_switch_track_inactive)
            private set

        fun switchTrackInactiveColor(@ColorInt switchTrackInactiveColor: Int) = apply { this.switchTrackInactiveColor = switchTrackInactiveColor }

        @ColorInt
        var milestoneProgressColor = ContextCompat.getColor(context, R.color.bz_circle_progress_view_progress)
            private set

        fun milestoneProgressColor(@ColorInt milestoneProgressColor: Int) = apply { this.milestoneProgressColor = milestoneProgressColor }

        @ColorInt
        var milestoneProgressGuideColor = ContextCompat.getColor(context, R.color.bz_circle_progress_view_guide)
            private set

        fun milestoneProgressGuideColor(@ColorInt milestoneProgressGuideColor: Int) = apply { this.milestoneProgressGuideColor = milestoneProgressGuideColor }

        /**
         * A null value means no milestone reward icon is configured. The setter takes only a
         * non-null Int, so the value cannot be cleared once set.
         */
        @DrawableRes
        var milestoneRewardIconResId: Int? = null
            private set

        fun milestoneRewardIconResId(@DrawableRes milestoneRewardIconResId: Int) =
            apply { this.milestoneRewardIconResId = milestoneRewardIconResId }

        /**
         * Unlike the color fields, drawable fields keep the raw resource id and are never resolved
         * inside this Builder.
         */
        @DrawableRes
        var bottomSheetImageResId: Int = R.drawable.bz_bg_pop_pedometer_reward_placeholder
            private set

        fun bottomSheetImageResId(@DrawableRes bottomSheetImageResId: Int) =
            apply { this.bottomSheetImageResId = bottomSheetImageResId}

        /**
         * Default text for the bottom sheet's success state, read from resources when the Builder
         * is created.
         */
        var bottomSheetSuccessString: String = context.getString(R.string.pop_pedometer_dialog_success_description)
            private set

        fun bottomSheetSuccessString(bottomSheetSuccessString: String) =
            apply { this.bottomSheetSuccessString = bottomSheetSuccessString}

        /**
         * Default text for the bottom sheet's in-progress state, read the same way as the success
         * text.
         */
        var bottomSheetInProgressString: String = context.getString(R.string.pop_pedometer_dialog_todo_description)
            private set

        fun bottomSheetInProgressString(bottomSheetInProgressString: String) =
            apply { this.bottomSheetInProgressString = bottomSheetInProgressString}

        /**
         * The pop icon defaults come from platform colors: white progress here and a transparent
         * guide on the next field, so by default the guide track does not show.
         */
        @ColorInt
        var popIconProgressColor = ContextCompat.getColor(context, android.R.color.white)
            private set

        fun popIconProgressColor(@ColorInt popIconProgressColor: Int) = apply { this.popIconProgressColor = popIconProgressColor }

        @ColorInt
        var popIconProgressGuideColor = ContextCompat.getColor(context, android.R.color.transparent)
            private set

        fun popIconProgressGuideColor(@ColorInt popIconProgressGuideColor: Int) = apply { this.popIconProgressGuideColor = popIconProgressGuideColor }

        /**
         * Follows the same nullable rule as milestoneRewardIconResId, but applies to the pop icon.
         */
        @DrawableRes
        var popIconRewardIconResId: Int? = null
            private set

        fun popIconRewardIconResId(@DrawableRes popIconRewardIconResId: Int) =
            apply { this.popIconRewardIconResId = popIconRewardIconResId }

        @ColorInt
        var popIconBackgroundColor = ContextCompat.getColor(context, R.color.bz_pop_icon_pedometer_bg_color)
            private set

        fun popIconBackgroundColor(@ColorInt popIconBackgroundColor: Int) = apply { this.popIconBackgroundColor = popIconBackgroundColor }

        @ColorInt
        var popIconTextColor = ContextCompat.getColor(context, android.R.color.white)
            private set

        fun popIconTextColor(@ColorInt popIconTextColor: Int) = apply { this.popIconTextColor = popIconTextColor }

        /**
         * This default uses the same color resource as stepHistoryPrimaryColor, so both match
         * unless either one is overridden.
         */
        @ColorInt
        var rewardAvailableTextColor = ContextCompat.getColor(context, R.color.bzv_status_best)
            private set

        fun rewardAvailableTextColor(@ColorInt rewardAvailableTextColor: Int) = apply { this.rewardAvailableTextColor = rewardAvailableTextColor }

        @DrawableRes
        var rewardAvailableBackgroundResId = R.drawable.benefit_pop_bg_reward_available
            private set

        fun rewardAvailableBackgroundResId(@DrawableRes rewardAvailableBackgroundResId: Int) = apply { this.rewardAvailableBackgroundResId = rewardAvailableBackgroundResId }

        @ColorInt
        var stepHistoryPrimaryColor = ContextCompat.getColor(context, R.color.bzv_status_best)
            private set

        fun stepHistoryPrimaryColor(@ColorInt stepHistoryPrimaryColor: Int) = apply { this.stepHistoryPrimaryColor = stepHistoryPrimaryColor }

        /**
         * A plain Float with a default of 100F. The setter accepts any Float as given, with no
         * range check.
         */
        var pedometerMessageViewVisibleThreshold = 100F
            private set

        fun pedometerMessageViewVisibleThreshold(pedometerMessageViewVisibleThreshold: Float) = apply { this.pedometerMessageViewVisibleThreshold = pedometerMessageViewVisibleThreshold }

        /**
         * Each call makes a new config from the Builder's current values. Setters called
         * afterwards change only the Builder, not configs that were already built, so one Builder
         * can produce several configs that differ.
         */
        fun build() = PedometerConfig(this)
    }

    /**
     * Every argument is named, so the order here need not match the primary constructor. A new
     * setting must be added in three places: the Builder property, the primary constructor
     * parameter and this mapping. Otherwise the new setting never reaches the config.
     */
    private constructor(builder: Builder) : this(
        unitId = builder.unitId,
        rewardUnitId = builder.rewardUnitId,
        pedometerMessageViewClass = builder.pedometerMessageViewClass,
        pedometerHistoryUnitId = builder.pedometerHistoryUnitId,
        pedometerIntroUnitId = builder.pedometerIntroUnitId,
        tutorialUrl = builder.tutorialUrl,
        toolbarTitle = builder.toolbarTitle,
        introImageResId = builder.introImageDrawableResId,
        introTitle = builder.introTitle,
        introDescription = builder.introDescription,
        switchThumbActiveColor = builder.switchThumbActiveColor,
        switchThumbInactiveColor = builder.switchThumbInactiveColor,
        switchTrackInactiveColor = builder.switchTrackInactiveColor,
        milestoneProgressColor = builder.milestoneProgressColor,
        milestoneProgressGuideColor = builder.milestoneProgressGuideColor,
        milestoneRewardIconResId = builder.milestoneRewardIconResId,
        bottomSheetImageResId = builder.bottomSheetImageResId,
        bottomSheetSuccessString = builder.bottomSheetSuccessString,
        bottomSheetInProgressString = builder.bottomSheetInProgressString,
        popIconProgressColor = builder.popIconProgressColor,
        popIconProgressGuideColor = builder.popIconProgressGuideColor,
        popIconRewardIconResId = builder.popIconRewardIconResId,
        popIconBackgroundColor = builder.popIconBackgroundColor,
        popIconTextColor = builder.popIconTextColor,
        rewardAvailableTextColor = builder.rewardAvailableTextColor,
        rewardAvailableBackgroundResId = builder.rewardAvailableBackgroundResId,
        stepHistoryPrimaryColor = builder.stepHistoryPrimaryColor,
        pedometerMessageViewVisibleThreshold = builder.pedometerMessageViewVisibleThreshold
    )
}
