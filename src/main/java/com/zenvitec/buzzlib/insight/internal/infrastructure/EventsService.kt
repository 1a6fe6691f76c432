/*
 * Retrofit endpoint that posts events as a raw JSON body. The caller's string fills the path
 * segment without URL-encoding, and HTTP errors come back inside the Response.
 */
package com.zenvitec.buzzlib.insight.internal.infrastructure

import com.zenvitec.buzzlib.insight.internal.data.model.event.EventResponse
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface EventsService {
    @POST("buzzbenefit/events/{event_post_url}")
    suspend fun postEvents(
        @Path(value = "event_post_url", encoded = true) eventPostUrl: String,
        @Body eventRequest: JsonObject
    ): Response<EventResponse>
}
