/*
 * Declares the Retrofit GET call for the config. With unit id "u1" it requests
 * v3/custom-preview-message/config?unit_id=u1 relative to the base URL.
 */
package com.zenvitec.buzzad.benefit.pop.data.source.remote

import com.zenvitec.buzzad.benefit.pop.domain.model.CustomPreviewMessageConfig
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomPreviewMessageHttpClient {
    @GET("v3/custom-preview-message/config")
    fun fetchConfig(@Query("unit_id") unitId: String): Call<CustomPreviewMessageConfig>
}
