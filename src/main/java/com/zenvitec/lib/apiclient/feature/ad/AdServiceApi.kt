/*
 * Declares Retrofit GET endpoints returning RxJava Single responses: ads fetched from v3/ads with
 * a query map, and video metadata fetched from a caller-supplied URL.
 */
package com.zenvitec.lib.apiclient.feature.ad

import com.zenvitec.lib.apiclient.model.ResponseRaw
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface AdServiceApi {

    @GET("v3/ads")
    fun requestAds(@QueryMap requestParams: Map<String, String>): Single<Response<ResponseRaw<AdsResponse>>>

    @GET
    fun requestVideoAdMetadata(@Url url: String): Single<Response<VideoAdMetadataEntity>>
}
