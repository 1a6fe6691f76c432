package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzbenefit.flexad.internal.FlexAdLandingInfoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The campaign event calls of the SDK's server that go to a URL the ad carries: an event tracker
 * (impression URL) and the click resolver that answers the landing of a click.
 */
interface CampaignEventServiceApi {
    /** Fires the event URL as is (a GET); the answer's body is not read. */
    @GET
    fun requestEventUrl(@Url url: String): Call<Void>

    /** The landing of a click: the click resolver URL, with the click's params, answers the landing URL. */
    @GET
    suspend fun requestLandingInfo(@Url url: String): FlexAdLandingInfoResponse
}
