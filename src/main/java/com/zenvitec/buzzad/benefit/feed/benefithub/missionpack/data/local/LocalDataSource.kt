package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local

/**
 * The mission pack's visit flags kept on the device: whether the benefit hub was visited in the
 * pack period that started at a given date, and whether the mission pack was ever visited.
 */
interface LocalDataSource {
    fun getHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String): Boolean

    fun setHasVisitedBenefitHubInThisMissionPackPeriod(startDate: String)

    fun getHasVisitedMissionPackDuringTheWholeTime(): Boolean

    fun setHasVisitedMissionPackDuringTheWholeTime()
}
