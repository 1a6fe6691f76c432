/*
 * Declares the Retrofit endpoint that returns all configs for one app id.
 */
package com.zenvitec.config.internal

import retrofit2.http.GET
import retrofit2.http.Query

internal interface ConfigsApi {

    @GET("buzzbenefit/api/v4/configs")
    suspend fun getConfigs(@Query("app_id") appId: String): ConfigsDto
}
