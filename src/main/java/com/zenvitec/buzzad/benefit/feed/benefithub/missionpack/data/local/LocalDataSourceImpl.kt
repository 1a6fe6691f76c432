/*
 * Persists mission-pack visit state in SharedPreferences. The per-period flag is derived by
 * comparing a stored start date, and the lifetime flag is a boolean that only ever gets set to
 * true here.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local

import android.content.SharedPreferences

class LocalDataSourceImpl(sharedPreferences: SharedPreferences) : LocalDataSource {

    private val preferences = sharedPreferences

    companion object {
        private const val KEY_START_DATE = "KEY_START_DATE"
        private const val KEY_HAS_VISITED_MISSION_PACK = "KEY_HAS_VISITED_MISSION_PACK"
    }

    /**
     * True only when the stored start date equals startDate exactly. A new period's start date, or
     * no stored date (null), yields false.
     */
    override fun getHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String): Boolean {
        val lastVisitedStartDate = preferences.getString(KEY_START_DATE, null)
        return lastVisitedStartDate == startDate
    }

    override fun setHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String) {
        preferences.edit()
            .putString(KEY_START_DATE, startDate)
            .apply()
    }

    override fun getHasVisitedMissionPackDuringTheWholeTime(): Boolean {
        return preferences.getBoolean(KEY_HAS_VISITED_MISSION_PACK, false)
    }

    override fun setHasVisitedMissionPackDuringTheWholeTime() {
        preferences.edit()
            .putBoolean(KEY_HAS_VISITED_MISSION_PACK, true)
            .apply()
    }
}
