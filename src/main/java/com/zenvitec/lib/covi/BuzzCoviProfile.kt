/*
 * Immutable profile value holding an ad ID, one of two genders, and an integer age.
 */
package com.zenvitec.lib.covi

data class BuzzCoviProfile(
    val adId: String,
    val gender: Gender,
    val age: Int,
) {
    enum class Gender { MALE, FEMALE }
}
