package com.zenvitec.buzzad.benefit.di

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.point.PointManager

/**
 * The graph behind [BuzzAdBenefitBase]: its config, core, remote configs and feature flags.
 */
interface BuzzAdBenefitBaseComponent {
    fun inject(buzzAdBenefitBase: BuzzAdBenefitBase)

    /**
     * The user's points on the point server; null while no user has a session.
     */
    fun pointManager(): PointManager?
}
