/*
 * Calls the base-reward endpoint through a Retrofit service created once per instance: a GET reads
 * the amount available and a form POST claims it. Both answers come wrapped in ResponseRaw, where
 * code 0 means success. Any other code becomes an ApiException of type SERVER_ERROR carrying the
 * server's message. requestBaseReward posts the amount of the BaseReward it is given.
 */
package com.zenvitec.buzzad.benefit.core.reward.domain

import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.lib.apiclient.model.ResponseRaw
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The feed's base reward: the points a user gets once for opening the unit's feed. Fetch tells
 * what is available; request grants it.
 */
class BaseRewardUseCase(retrofit: Retrofit) {
    private val api = retrofit.create(BaseRewardServiceApi::class.java)

    /**
     * If the code is 0 but the result is null, the elvis still throws, so the Single never emits
     * null.
     */
    fun fetchFeedBaseReward(userId: String, adId: String, userDeviceId: Long, unitId: String): Single<BaseReward> =
        api.fetchBaseReward(userId, adId, userDeviceId, unitId).map { response ->
            response.result.takeIf { response.code == 0 }
                ?: throw ApiException(ApiException.ErrorType.SERVER_ERROR, response.message)
        }

    /**
     * The POST's result body is never read; only its code decides success or failure.
     */
    fun requestBaseReward(
        userId: String,
        adId: String,
        userDeviceId: Long,
        unitId: String,
        baseReward: BaseReward,
    ): Completable =
        api.requestBaseReward(userId, adId, userDeviceId, unitId, baseReward.amount).flatMapCompletable { response ->
            if (response.code == 0) {
                Completable.complete()
            } else {
                Completable.error(ApiException(ApiException.ErrorType.SERVER_ERROR, response.message))
            }
        }

    private interface BaseRewardServiceApi {
        @GET("buzzbenefit/api/base-rewards")
        fun fetchBaseReward(
            @Query("user_id") userId: String,
            @Query("ad_id") adId: String,
            @Query("user_device_id") userDeviceId: Long,
            @Query("unit_id") unitId: String,
        ): Single<ResponseRaw<BaseReward>>

        @FormUrlEncoded
        @POST("buzzbenefit/api/base-rewards")
        fun requestBaseReward(
            @Field("user_id") userId: String,
            @Field("ad_id") adId: String,
            @Field("user_device_id") userDeviceId: Long,
            @Field("unit_id") unitId: String,
            @Field("amount") amount: Int,
        ): Single<ResponseRaw<Any>>
    }
}
