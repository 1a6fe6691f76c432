/*
 * Sends events to the analytics server through a Volley request queue and acts only as the write
 * side of the events data source. saveEvents filters the events and builds a JSON body from the
 * mapped events, the version, a UTC timestamp, the app info and extra parameters. It then queues a
 * POST whose callbacks finish the returned Single, and a successful response also refreshes the
 * event filter.
 */
package com.zenvitec.bi.data.repository.event.remote

import com.android.volley.RequestQueue
import com.android.volley.Response
import io.reactivex.Completable
import io.reactivex.Single
import com.zenvitec.bi.internal.data.filter.EventFilter
import com.zenvitec.bi.data.model.EventData
import com.zenvitec.bi.data.model.mapper.EventDataJsonMapper
import com.zenvitec.bi.data.repository.app.AppInfoHolder
import com.zenvitec.bi.data.repository.event.EventsDataSource
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class EventsRemoteDataSource(private val requestQueue: RequestQueue,
                                      private val urlBuilder: UrlBuilder,
                                      private val headersBuilder: HeadersBuilder,
                                      private val paramsBuilder: ParamsBuilder,
                                      private val appInfoHolder: AppInfoHolder,
                                      private val mapper: EventDataJsonMapper,
                                      private val eventFilter: EventFilter) : EventsDataSource {

    /**
     * The empty check looks at the unfiltered input, so an empty call succeeds at once with no
     * network request.
     */
    private fun sendSaveRequest(events: Collection<EventData>, body: JSONObject, listener: EventsDataSource.OnEventsSavedListener) {
        if (events.isEmpty()) {
            listener.onEventsSaved(events)
            return
        }

        val request = EventsPostRequest(urlBuilder.getUrl(),
                headersBuilder.getHeaders(appInfoHolder.appInfo),
                body,
                Response.Listener { res ->
                    // The server response carries the updated event type filter
                    eventFilter.updateFilteringWords(res.optJSONArray("event_type_filter"))
                    // The filter is updated before success is signalled, so a save that starts
                    // after this Single succeeds already filters with the words from this
                    // response.
                    listener.onEventsSaved(events)
                },
                Response.ErrorListener { error -> listener.onFailure(error) })

        // Adding to the queue returns at once, and the result reaches the caller only through the
        // two listeners above.
        requestQueue.add(request)
    }

    /**
     * A fresh formatter is built on each call because SimpleDateFormat is not thread safe. The
     * pattern gives seconds in UTC with a literal trailing Z and no milliseconds.
     */
    private fun formatTimestamp(): String {
        val dateFormat = SimpleDateFormat(TIMESTAMP_FORMAT, Locale.ENGLISH)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date())
    }

    private fun buildSaveRequestBody(events: Collection<EventData>): JSONObject? {
        val appInfo = appInfoHolder.appInfo
        val json = JSONObject()
        try {
            json.put("events", mapper.transform(events))
            json.put("version", paramsBuilder.getVersion())
            json.put("timestamp", formatTimestamp())

            // Without app info, the body carries no app_id or guid keys at all rather than null
            // values.
            if (appInfo != null) {
                json.put("app_id", appInfo.appId)
                json.put("guid", appInfo.eventGuid)
            }

            // Extra parameters are written last, so a key such as version among them replaces the
            // value set above.
            val extraParams = paramsBuilder.build()
            for (key in extraParams.keys) {
                json.put(key, extraParams[key])
            }
            return json

        } catch (e: JSONException) {
            return null
        }

    }
    /**
     * Secondary constructor that supplies a fresh EventDataJsonMapper, so callers pass only the
     * other six dependencies.
     */
    constructor(requestQueue: RequestQueue,
                urlBuilder: UrlBuilder,
                headersBuilder: HeadersBuilder,
                paramsBuilder: ParamsBuilder,
                appInfoHolder: AppInfoHolder,
                eventFilter: EventFilter) : this(requestQueue, urlBuilder, headersBuilder, paramsBuilder, appInfoHolder, mapper = EventDataJsonMapper(), eventFilter = eventFilter)

    /**
     * The body carries only the events that pass the filter, while success emits the full input
     * collection. Each subscription builds and queues its own request.
     */
    override fun saveEvents(events: Collection<EventData>): Single<Collection<EventData>> =
            Single.create<Collection<EventData>> { emitter ->
                val eventDataToSave = eventFilter.filterOut(events)
                val body = buildSaveRequestBody(eventDataToSave)
                if (body != null) {
                    sendSaveRequest(events = events,
                            body = body,
                            listener = object : EventsDataSource.OnEventsSavedListener {
                                override fun onEventsSaved(events: Collection<EventData>) {
                                    emitter.onSuccess(events)
                                }

                                override fun onFailure(throwable: Throwable) {
                                    // When the subscriber has already been disposed, tryOnError
                                    // drops the error instead of routing it to the global RxJava
                                    // error handler.
                                    emitter.tryOnError(throwable)
                                }
                            })
                } else {
                    emitter.tryOnError(IllegalStateException("Building request body is failure"))
                }
            }

    override fun deleteEvents(events: Collection<EventData>): Completable {
        throw RuntimeException("Deleting events is not implemented.")
    }

    override fun getEvents(): Single<List<EventData>> {
        throw RuntimeException("Fetching events is not implemented.")
    }

    override fun getEventsCount(): Single<Int> {
        throw RuntimeException("Fetching events count is not implemented.")
    }

    override fun getStaleEventsCount(): Single<Int> {
        throw RuntimeException("Fetching stale events is not implemented.")
    }

    override fun deleteStaleEvents(): Completable {
        throw RuntimeException("Deleting events is not implemented.")
    }

    override val eventQueryLimit: Int = Int.MAX_VALUE

    companion object {
        private val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }
}
