/*
 * Builds and launches the intent that opens BuzzBenefitHubActivity. The config and entry point
 * travel as extras under the fixed keys "extraBenefitHubConfig" and "entryPoint", which the
 * activity has to read back under the same names. show builds the intent through getShowIntent and
 * then starts it, and createFeedNavigator wraps show in a BuzzAdNavigator.
 */
package com.zenvitec.buzzbenefit.benefithub.internal

import android.content.Context
import android.content.Intent
import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig

internal object BuzzBenefitHubInternal {

    /**
     * JvmOverloads gives Java callers an overload without flags. The NEW_TASK default lets a
     * non-Activity context start the activity.
     */
    @JvmOverloads
    fun getShowIntent(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
        entryPoint: EntryPoint,
        flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK,
    ): Intent {
        return Intent(context, BuzzBenefitHubActivity::class.java)
            .apply {
                // This assignment replaces any flags the Intent already had rather than adding to
                // them.
                this.flags = flags
                putExtra("extraBenefitHubConfig", benefitHubConfig)
                putExtra("entryPoint", entryPoint)
            }
    }

    fun show(
        context: Context,
        benefitHubConfig: BuzzBenefitHubConfig,
        entryPoint: EntryPoint,
        flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK,
    ) {
        val intent = getShowIntent(context, benefitHubConfig, entryPoint, flags)
        context.startActivity(intent)
    }

    /**
     * Creates a [BuzzAdNavigator] that opens the BenefitHub.
     */
    fun createFeedNavigator(): BuzzAdNavigator {
        return object : BuzzAdNavigator() {
            override val unitId: String
                get() = "0"

            override fun open(
                context: Context,
                benefitHubConfig: BuzzBenefitHubConfig,
            ) {
                // entryPoint here is not a parameter of open; it is resolved from the enclosing
                // navigator object, and flags keep their default.
                show(context, benefitHubConfig, entryPoint)
            }
        }
    }
}
