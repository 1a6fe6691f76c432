package com.zenvitec.buzzad.benefit.base.internal.dailyreward.data.remote

import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Written from its callers (DailyRewardApiStub). The fetch path is a guess: no path for it appears in the code.
 * The attendance call goes to the reward_callback path of the last fetched page, relative to the base URL.
 */
interface DailyRewardApi {

    @GET("api/units/{unit_id}/daily-reward")
    fun fetchDailyReward(
        @Header("Authorization") authToken: String,
        @Path("unit_id") unitId: String,
        @Query("publisher_user_id") userId: String,
        @Query("app_id") appId: String,
    ): Single<DailyRewardResponseDto>

    @FormUrlEncoded
    @POST
    fun requestRewardAttendance(
        @Header("Authorization") authToken: String,
        @Field("unit_id") unitId: String,
        @Url rewardPath: String,
    ): Single<DailyRewardResponseDto>
}
