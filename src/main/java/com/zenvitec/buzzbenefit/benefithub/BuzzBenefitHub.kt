package com.zenvitec.buzzbenefit.benefithub

import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal

object BuzzBenefitHub {
    /**
     * Shows the BenefitHub activity.
     *
     * @param context The context from which to start the BenefitHub activity.
     * @param benefitHubConfig Optional configuration object to customize the BenefitHub displayed to the user.
     */
    fun show(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().build(),
    ) {
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an Activity, so this is the
        // default when callers give no flags.
        show(
            context,
            flags = Intent.FLAG_ACTIVITY_NEW_TASK,
            benefitHubConfig,
        )
    }

    /**
     * Shows the BenefitHub activity.
     *
     * @param context The context from which to start the BenefitHub activity.
     * @param flags Intent flags.
     * @param benefitHubConfig Optional configuration object to customize the BenefitHub displayed to the user.
     */
    fun show(
        context: Context,
        flags: Int,
        benefitHubConfig: BuzzBenefitHubConfig = BuzzBenefitHubConfig.Builder().build(),
    ) {
        // Marks this launch as coming from an explicit show call; the activity falls back to FEED
        // when no entry point arrives.
        val entryPoint =
            EntryPoint(
                type = EntryPoint.Type.SHOW_BENEFITHUB,
            )
        // The flags replace the defaults entirely, so callers passing their own must include
        // NEW_TASK when the context is not an Activity.
        BuzzBenefitHubInternal.show(
            context = context,
            benefitHubConfig = benefitHubConfig,
            entryPoint = entryPoint,
            flags = flags,
        )
    }
}
