/*
 * Keeps one MissionPackSISHandler per unit id in a shared map, creating it on first use, and
 * passes availability checks and show requests to it.
 */
package com.zenvitec.sdk

import android.content.Context
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.MissionPackSISHandler

object BuzzMissionPack {
    /**
     * Entries are never removed, so a unit id keeps its handler for the life of the object.
     */
    private val handlers: MutableMap<String, MissionPackSISHandler> = mutableMapOf()

    suspend fun isAvailable(unitId: String): Boolean {
        return handlers.getOrPut(unitId) {
            MissionPackSISHandler(unitId)
        }.isAvailable()
    }

    @Throws(IllegalStateException::class)
    suspend fun showMissionPack(unitId: String, context: Context) {
        if (!handlers.containsKey(unitId)) {
            handlers[unitId] = MissionPackSISHandler(unitId)
        }
        handlers[unitId]?.showMissionPack(context)
    }
}
