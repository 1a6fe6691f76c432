/*
 * Retrofit interface that fetches priority content by GET, sending every map entry as an
 * already-encoded query parameter.
 */
package com.zenvitec.buzzad.benefit.core.network

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface PriorityContentApi {

  @GET("buzzbenefit/api/priority_content")
  suspend fun requestPriorityContent(
      @QueryMap(encoded = true) params: Map<String, Any>
  ): PriorityContentResponse?
}
