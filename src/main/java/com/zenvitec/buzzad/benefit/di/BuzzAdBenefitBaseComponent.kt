package com.zenvitec.buzzad.benefit.di

import com.zenvitec.buzzad.benefit.BaseRewardManager
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.point.PointManager
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzbenefit.flexad.BuzzFlex

/**
 * The graph behind [BuzzAdBenefitBase]: its config, core, remote configs and feature flags.
 */
interface BuzzAdBenefitBaseComponent {
    fun inject(buzzAdBenefitBase: BuzzAdBenefitBase)

    /** The flex placement's use cases (fetch, impression, click) and the auth manager. */
    fun inject(buzzFlex: BuzzFlex)

    /**
     * The user's points on the point server; null while no user has a session.
     */
    fun pointManager(): PointManager?

    /**
     * The units' settings, one manager (and its cache) per component.
     */
    fun unitManager(): UnitManager

    /**
     * The base reward lookups of the pop; a new manager each call.
     */
    fun baseRewardManager(): BaseRewardManager

    /**
     * The privacy consent (may ads be allocated, the consent UI); a new manager each call.
     */
    fun privacyPolicyManager(): PrivacyPolicyManager
}
