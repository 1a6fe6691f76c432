/*
 * Builds the birth-year choices as strings, from 14 years before the current year down to 100
 * years before it. With current year Y, the list starts at Y-14, ends at Y-100 and holds 87
 * entries. The "min" year is the older bound.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.profile

import java.util.Calendar

internal class GetBirthYearListUseCase {

    private fun getCurrentYear(): Int =
        Calendar.getInstance().get(Calendar.YEAR)

    private fun getMinBirthYear(): Int =
        getCurrentYear() - MIN_BIRTH_YEAR_GAP

    private fun getMaxBirthYear(): Int =
        getCurrentYear() - MAX_BIRTH_YEAR_GAP

    operator fun invoke(): List<String> {
        val minBirthYear = getMinBirthYear()
        val maxBirthYear = getMaxBirthYear()

        return (maxBirthYear downTo minBirthYear).map { it.toString() }
    }

    companion object {
        const val MIN_BIRTH_YEAR_GAP = 100
        const val MAX_BIRTH_YEAR_GAP = 14
    }
}
