/*
 * Posts a batch of events to the server as one JSON body and reports which events count as saved.
 * Each call merges the events, a UTC timestamp, the app id, a version and the ParamsBuilder extras
 * into one map, then posts it. A successful response also pushes its event-type filter words into
 * the shared EventFilter.
 */
package com.zenvitec.buzzlib.insight.internal.data.source.event.remote

import com.zenvitec.buzzlib.insight.ParamsBuilder
import com.zenvitec.buzzlib.insight.internal.data.filter.EventFilter
import com.zenvitec.buzzlib.insight.internal.data.model.event.EventDto
import com.zenvitec.buzzlib.insight.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.buzzlib.insight.internal.infrastructure.EventsService
import com.google.gson.Gson
import com.google.gson.JsonElement
import retrofit2.Retrofit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class EventsRemoteDataSourceImpl(
    private val paramsBuilder: ParamsBuilder,
    private val eventFilter: EventFilter,
    private val retrofit: Retrofit
) : EventsRemoteDataSource {

    override suspend fun saveEvents(appId: String, events: Collection<EventDto>): Collection<EventDto> {
        val service = retrofit.create(
            EventsService::class.java
        )

        val params = mutableMapOf<String, Any>()

        params["events"] = events.toList()
        // A new formatter is made on each call, and its output is UTC with second precision and a
        // literal Z suffix.
        params["timestamp"] = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }.format(Date())
        params["app_id"] = appId
        params["version"] = paramsBuilder.getVersion()

        // These entries are written after the fixed keys, so a builder key such as version
        // overwrites them, and null values are sent as empty strings.
        paramsBuilder.build().forEach { (key, value) ->
            params[key] = value ?: ""
        }

        val jsonElement: JsonElement = Gson().toJsonTree(params)
        val jsonObject = jsonElement.asJsonObject

        val response = service.postEvents(appId, jsonObject)

        // On success the input events come back unchanged, while a non-2xx response returns an
        // empty list and leaves the filter untouched.
        return if (response.isSuccessful) {
            response.body()?.let {
                eventFilter.updateFilteringWords(it.eventTypeFilter)
            }
            events
        } else {
            emptyList()
        }
    }

    companion object
}
