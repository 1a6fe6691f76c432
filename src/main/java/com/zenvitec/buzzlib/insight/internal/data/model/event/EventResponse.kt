/*
 * Gson response that lists event types to filter, read from event_type_filter.
 */
package com.zenvitec.buzzlib.insight.internal.data.model.event

import com.google.gson.annotations.SerializedName

data class EventResponse (
    @SerializedName("event_type_filter")
    val eventTypeFilter: List<String>
)
