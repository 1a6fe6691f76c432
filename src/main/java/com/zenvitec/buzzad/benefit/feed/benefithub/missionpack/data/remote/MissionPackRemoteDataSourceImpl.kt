/*
 * Delegates each call to MissionPackApi, supplying the device ID and, for fetches, the app ID from
 * BuzzAdBenefitBase's core. The device ID is kept after its first non-zero read, and the hub entry
 * response is held for reuse.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.google.gson.JsonObject

/**
 * 5 × 60 × 1000 = 300000 ms, five minutes.
 */
private const val CACHE_TTL_MS = 5 * 60 * 1000L

class MissionPackRemoteDataSourceImpl(private val missionPackApi: MissionPackApi) :
    MissionPackRemoteDataSource {

    private val appId: Long
        get() = BuzzAdBenefitBase.getInstance().core.appId.toLong()

    private var cachedFeedDto: MissionPackFromFeedDto? = null
    private var cacheTimeMillis: Long = 0L

    var deviceIdCache: Long = 0
    private val deviceId: Long
        get() {
            // Zero means unread, so the profile is queried on each access until it yields a
            // non-zero ID.
            if (deviceIdCache == 0L) {
                deviceIdCache =
                    BuzzAdBenefitBase.getInstance().core.userProfile.userDeviceId
            }
            return deviceIdCache
        }

    /**
     * The device ID goes in a JSON body under device_id, and the Int pack ID is widened to Long.
     */
    override suspend fun completeMissionPack(missionPackId: Int) =
        missionPackApi.completeMissionPack(missionPackId.toLong(), JsonObject().apply {
            addProperty("device_id", deviceId)
        })

    override suspend fun completeMissionTask(
        missionId: Long,
        missionTaskId: Int,
    ) = missionPackApi.completeMissionTask(missionId, missionTaskId, JsonObject().apply {
        addProperty("device_id", deviceId)
    })

    override suspend fun getMissionPackDetail(missionId: Long): MissionPackDetailDto {
        return missionPackApi.fetchMissionPack(missionId, deviceId, appId)
    }

    override suspend fun getMissionPackHubEntry(unitId: Long): MissionPackFromFeedDto {
        val currentDeviceId = deviceId
        val currentAppId = appId
        val cached = cachedFeedDto
        val ageMs = System.currentTimeMillis() - cacheTimeMillis

        // An age of exactly 300000 ms still returns the stored DTO, since the check uses <=.
        return if (cached != null && ageMs <= CACHE_TTL_MS) {
            cached
        } else {
            val dto =  missionPackApi.fetchMissionPackFromFeed(currentDeviceId, currentAppId, unitId)
            cachedFeedDto = dto
            dto
        }
    }

    /**
     * toLong throws NumberFormatException on non-numeric input before any request is sent.
     */
    override suspend fun getMissionPackId(unitId: String): Long {
        return missionPackApi.fetchMissionPackForSIS(
            deviceId,
            appId,
            unitId.toLong()
        ).missionId
    }
}
