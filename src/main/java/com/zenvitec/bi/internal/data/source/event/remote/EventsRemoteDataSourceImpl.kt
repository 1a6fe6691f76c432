package com.zenvitec.bi.internal.data.source.event.remote

import com.zenvitec.bi.ParamsBuilder
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.internal.data.model.event.EventDto
import com.zenvitec.bi.internal.data.source.event.EventsRemoteDataSource
import com.zenvitec.bi.internal.infrastructure.EventsService
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Retrofit

internal class EventsRemoteDataSourceImpl constructor(
    private val paramsBuilder: ParamsBuilder,
    private val eventFilter: EventFilter,
    private val retrofit: Retrofit
) : EventsRemoteDataSource {

    override suspend fun saveEvents(
        appId: String,
        events: Collection<EventDto>
    ): Collection<EventDto> {
        val eventsService = retrofit.create(EventsService::class.java)

        val requestBody = createRequestBody(appId, events)

        val response = eventsService.postEvents(appId, requestBody)
        return if (response.isSuccessful) {
            // It indicates that all events are successfully sent.
            response.body()?.let {
                // Filter words change only after a successful post with a body.
                eventFilter.updateFilteringWords(it.eventTypeFilter)
            }
            events
        } else {
            // In this case, we consider a failure of saving a list of events,
            // and do nothing but returning an empty list.
            listOf()
        }
    }

    private fun createRequestBody(appId: String, events: Collection<EventDto>): JsonObject {
        // We need to use a LinkedHashMap here,
        // so that each key-value pair has the same order every time it serializes.
        val eventRequest = mutableMapOf<String, Any>()
        eventRequest["events"] = events.toList()
        eventRequest["timestamp"] = currentTimestamp()
        eventRequest["app_id"] = appId
        eventRequest["version"] = paramsBuilder.version
        // Extra params are added last and override any fixed key of the same name; null values are
        // sent as "".
        paramsBuilder.build().forEach { (k, v) -> eventRequest[k] = v ?: "" }
        return eventRequest.toJsonObject()
    }

    private fun Map<String, Any>.toJsonObject(): JsonObject {
        val element = Gson().toJsonTree(this)
        return element.asJsonObject
    }

    private fun currentTimestamp(): String {
        val nowTime = Date()
        // A new formatter on each call, since SimpleDateFormat is not thread-safe; Locale.ENGLISH
        // keeps digits ASCII on any device locale.
        val df: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH)
        // The 'Z' is a literal, so the time must be formatted in UTC to match it.
        df.timeZone = TimeZone.getTimeZone("UTC")
        return df.format(nowTime)
    }

    companion object
}
