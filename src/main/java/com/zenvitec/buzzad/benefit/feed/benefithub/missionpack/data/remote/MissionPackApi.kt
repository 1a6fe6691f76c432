/*
 * Declares Retrofit suspend endpoints under hub/mission-pack for fetching a pack, completing one
 * task, claiming the pack reward, and looking up a pack by SIS unit or feed unit. Both completion
 * calls post a JSON body built by the caller, and each call returns a deserialized DTO.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MissionPackApi {
    @GET("hub/mission-pack/{mission_id}")
    suspend fun fetchMissionPack(
        @Path("mission_id") missionId: Long,
        @Query("device_id") deviceId: Long,
        @Query("app_id") appId: Long,
    ): MissionPackDetailDto

    /**
     * The task id is an Int and the mission id is a Long; both fill path segments.
     */
    @POST("hub/mission-pack/{mission_id}/{mission_task_id}/complete")
    suspend fun completeMissionTask(
        @Path("mission_id") missionId: Long,
        @Path("mission_task_id") missionTaskId: Int,
        @Body jsonObject: JsonObject,
    ): MissionTaskCompleteDto

    @POST("hub/mission-pack/{mission_id}/reward")
    suspend fun completeMissionPack(
        @Path("mission_id") missionId: Long,
        @Body jsonObject: JsonObject,
    ): MissionPackCompleteDto

    /**
     * sisId is sent under the query name unit_id.
     */
    @GET("hub/mission-pack")
    suspend fun fetchMissionPackForSIS(
        @Query("device_id") deviceId: Long,
        @Query("app_id") appId: Long,
        @Query("unit_id") sisId: Long,
    ): MissionPackFromSISDto

    @GET("hub/mission-pack/feed")
    suspend fun fetchMissionPackFromFeed(
        @Query("device_id") deviceId: Long,
        @Query("app_id") appId: Long,
        @Query("feed_unit_id") feedUnitId: Long,
    ): MissionPackFromFeedDto
}
