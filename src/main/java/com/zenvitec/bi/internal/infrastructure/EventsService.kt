/*
 * Declares a Retrofit endpoint that posts a JSON event body under /buzzbenefit/events/. The path
 * segment is inserted without URL-encoding, so it may contain slashes.
 */
package com.zenvitec.bi.internal.infrastructure

import com.zenvitec.bi.internal.data.model.event.EventResponse
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface EventsService {
    @POST("/buzzbenefit/events/{event_post_url}")
    suspend fun postEvents(
        @Path("event_post_url", encoded = true) eventPostUrl: String,
        @Body eventRequest: JsonObject
    ): Response<EventResponse>

}
