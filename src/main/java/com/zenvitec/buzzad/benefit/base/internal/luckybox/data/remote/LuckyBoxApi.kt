/*
 * Declares the Retrofit endpoints for the lucky box. These look up a unit by app and promotion
 * type, fetch entry metadata and detail for a device and publisher user, and POST a participation
 * request. Path values fill the braces, and query parameters are appended to the URL.
 */
package com.zenvitec.buzzad.benefit.base.internal.luckybox.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface LuckyBoxApi {

    @GET(value = "api/apps/{app_id}/benefit-promotions")
    suspend fun getLuckyBoxUnit(
        @Path("app_id") appId: String,
        @Query("promotion_type") promotionType: String,
    ): LuckyBoxUnitDto

    @GET(value = "api/apps/{app_id}/lucky-box/feed-meta")
    suspend fun fetchLuckyBoxEntry(
        @Path("app_id") appId: String,
        @Query("device_id") deviceId: Long,
        @Query("publisher_user_id") publisherUserId: String,
    ): LuckyBoxEntryDto

    /**
     * Keyed by the numeric unit id rather than the app id, so the unit has to be known before this
     * call.
     */
    @GET(value = "api/unit/{unit_id}/lucky-box/detail")
    suspend fun fetchLuckyBoxDetail(
        @Path("unit_id") unitId: Long,
        @Query("device_id") deviceId: Long,
        @Query("publisher_user_id") publisherUserId: String,
    ): LuckyBoxDetailDto

    /**
     * Sends the request object as the body and returns the reward result for the unit.
     */
    @POST(value = "api/units/{unit_id}/lucky-box/participate")
    suspend fun requestLuckyBoxReward(
        @Path("unit_id") unitId: Long,
        @Body request: LuckyBoxRewardRequest,
    ): LuckyBoxRewardDto
}
