/*
 * Retrofit declarations for calls to full URLs that are given at call time. Two GET calls parse a
 * direct or a VAST video ad. Two POST calls send a string map, either as a JSON body or as form
 * fields, and declare a Void response body. Every call sends the isAuthTokenRequired: false header
 * and returns a Single of the whole Response, so callers can check the HTTP status.
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.models.DirectVideoAd
import com.zenvitec.buzzad.benefit.core.models.VastVideoAd
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface VideoEventServiceApi {
    @Headers("isAuthTokenRequired: false")
    @GET
    fun fetchDirectVideo(
        @Url url: String,
    ): Single<Response<DirectVideoAd>>

    @Headers("isAuthTokenRequired: false", "Content-Type: application/json")
    @POST
    fun postToUrlWithRequestBody(
        @Url url: String,
        @Body body: Map<String, String>,
    ): Single<Response<Void>>

    @Headers("isAuthTokenRequired: false")
    @POST
    @FormUrlEncoded
    fun postToUrlWithFields(
        @Url url: String,
        @FieldMap params: Map<String, String>,
    ): Single<Response<Void>>

    @GET
    @Headers("isAuthTokenRequired: false")
    fun fetchVastVideo(
        @Url url: String,
    ): Single<Response<VastVideoAd>>
}
