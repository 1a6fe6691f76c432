/*
 * Abstract navigator that opens a screen for a unit, given a context and a hub config.
 */
package com.zenvitec.buzzad.benefit.presentation.navigation

import android.content.Context
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubConfig

abstract class BuzzAdNavigator {
    abstract val unitId: String

    /**
     * Starts as UNKNOWN until a caller sets it.
     */
    var entryPoint: EntryPoint = EntryPoint(type = EntryPoint.Type.UNKNOWN)

    abstract fun open(context: Context, benefitHubConfig: BuzzBenefitHubConfig)
}
