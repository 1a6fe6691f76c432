package com.zenvitec.buzzlib.insight.internal.data.model.event

import unnamed.dhe

/**
 * Passing an empty list to EventFilter.updateFilteringWords leaves the old words in place.
 */
data class EventResponse (
    @dhe("event_type_filter")
    val eventTypeFilter: List<String>
)
