/*
 * Declares the Retrofit call that fetches a feed unit's remote configuration as an RxJava Single,
 * putting the unit id in the path and sending extra query parameters.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.network

import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRemoteConfigResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface FeedRemoteConfigApi {
    @GET("feed/configs/{unitId}")
    fun requestConfig(
        @Path("unitId") unitId: String,
        @QueryMap params: Map<String, String>,
    ): Single<FeedRemoteConfigResponse>
}
