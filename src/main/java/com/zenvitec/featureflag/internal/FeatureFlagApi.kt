/*
 * Retrofit endpoint that asks the server to evaluate one flag by id, sending its type and default
 * value as query parameters.
 */
package com.zenvitec.featureflag.internal

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface FeatureFlagApi {
    @GET("buzzbenefit/featureflag/eval/{id}")
    suspend fun eval(
        @Path("id") id: String,
        @Query("flag_type") flagType: String,
        @Query("default_value") defaultValue: String,
    ): FeatureFlagEvalDto?
}
