/*
 * Process-wide map from landing key to LandingData. Callers register an entry before opening the
 * landing screen and release it afterwards. Registering the same key again replaces the earlier
 * entry.
 */
package com.zenvitec.buzzvideo.di

import com.zenvitec.buzzvideo.landing.LandingData

internal object Injections {
    val landingDataMap: MutableMap<Int, LandingData> = mutableMapOf()

    fun registerLandingData(landingKey: Int, landingData: LandingData) {
        landingDataMap[landingKey] = landingData
    }

    fun releaseLandingData(landingKey: Int) {
        landingDataMap.remove(landingKey)
    }
}
