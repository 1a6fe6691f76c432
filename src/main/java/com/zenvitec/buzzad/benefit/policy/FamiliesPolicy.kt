package com.zenvitec.buzzad.benefit.policy

import java.util.Calendar

/**
 * Policy class for Google Play Families Policy.
 */
internal class FamiliesPolicy {

    /**
     * 현재 날짜 기준으로 나이를 계산한다.
     * 단, 연령 계산 편의상 월, 일은 고려하지 않는다.
     * @param birthYear 출생 연도
     */
    fun getAge(birthYear: Int): Int {
        val calendar = Calendar.getInstance()
        return getAge(calendar.get(Calendar.YEAR), birthYear)
    }

    /**
     * 사용자가 아동 연령인지 확인한다.
     * 데이터가 없거나 출생 연도가 1900 미만이면 아동으로 보고, 그 외에는 나이가 RESTRICTED_MAXIMUM_AGE 이하인 경우이다.
     */
    fun isChild(birthYear: Int?): Boolean {
        // A missing birth year, or one before 1900, counts as a child. Only a year of 1900 or
        // later goes through the age check.
        val isUsersAgeRestricted = birthYear?.takeIf { it >= 1900 }?.let {
            isChildAge(getAge(it))
        } ?: true
        return isUsersAgeRestricted
    }

    fun getAge(yearNow: Int, birthYear: Int) = yearNow - birthYear

    /**
     * The limit is inclusive: age 13 is a child and 14 is not. Because month and day are ignored,
     * the age can read one year high.
     */
    fun isChildAge(age: Int) = age <= RESTRICTED_MAXIMUM_AGE

    companion object {
        const val RESTRICTED_MAXIMUM_AGE = 13
    }
}
