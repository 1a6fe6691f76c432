package com.zenvitec.buzzad.benefit.di

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase

/**
 * The graph behind [BuzzAdBenefitBase]: its config, core, remote configs and feature flags.
 */
interface BuzzAdBenefitBaseComponent {
    fun inject(buzzAdBenefitBase: BuzzAdBenefitBase)
}
