/*
 * Retrofit calls whose target is passed per call through @Url, so each one can reach any absolute
 * address rather than a fixed path.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.dto.VideoClickResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface VideoEventServiceApi {
    /**
     * Sends params form-encoded; the Void body means callers can only check the response status
     * and headers.
     */
    @FormUrlEncoded
    @POST
    suspend fun postToUrlWithFields(@Url url: String, @FieldMap params: Map<String, String>): Response<Void>

    @POST
    @Headers("Content-Type: application/json")
    suspend fun postToUrlWithRequestBody(@Url url: String, @Body body: Map<String, String>): Response<Void>

    /**
     * On a non-2xx reply, Retrofit leaves the body null.
     */
    @GET
    suspend fun requestClickOfVideoSdkCovi(@Url url: String): Response<VideoClickResponse?>
}
