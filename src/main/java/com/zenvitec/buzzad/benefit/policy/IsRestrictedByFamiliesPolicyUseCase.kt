package com.zenvitec.buzzad.benefit.policy

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitBaseConfig
import java.util.Calendar

/**
 * Under the families-policy mode, ads are withheld from children and from users whose birth year
 * is not known.
 */
class IsRestrictedByFamiliesPolicyUseCase(
    private val config: BuzzAdBenefitBaseConfig,
    private val birthYearProvider: () -> Int,
) {
    fun isFamiliesPolicyModeEnabled(): Boolean = config.isFamiliesPolicyModeEnabled

    operator fun invoke(): Boolean {
        if (!isFamiliesPolicyModeEnabled()) return false
        val birthYear = birthYearProvider()
        return birthYear == 0 || isChild(birthYear)
    }

    fun isChild(birthYear: Int): Boolean =
        Calendar.getInstance().get(Calendar.YEAR) - birthYear < CHILD_AGE_LIMIT

    companion object {
        private const val CHILD_AGE_LIMIT = 14
    }
}
