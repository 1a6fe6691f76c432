/*
 * Sends a request to the given event URL through CampaignEventServiceApi asynchronously with
 * Retrofit's enqueue and ignores both the response and any failure.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class FlexAdFireImpressionUseCase(
    private val serviceApi: CampaignEventServiceApi,
) {
    fun execute(url: String) {
        serviceApi.requestEventUrl(url).enqueue(responseIgnorer)
    }

    /**
     * Both callbacks are empty, so errors are neither retried nor reported.
     */
    private val responseIgnorer = object : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {}
        override fun onFailure(call: Call<Void>, t: Throwable) {}
    }
}
