package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.article.domain.model.ArticleResponse
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

/**
 * The campaign (content) calls of the SDK's server.
 */
interface CampaignServiceApi {
    /** A page of articles; accept names the image formats the client can show. */
    @GET("api/v3/articles")
    fun requestArticles(@Header("Accept") accept: String, @QueryMap params: Map<String, String>): Single<ArticleResponse>

    /** A page of a flex placement's ads (static and VAST), from the cursor of the params (none: the first). */
    @GET("api/flexible/ads")
    suspend fun requestFlexAds(@QueryMap params: Map<String, String>): FlexAdsResponse
}
