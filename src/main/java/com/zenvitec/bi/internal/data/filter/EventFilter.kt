/*
 * Drops events whose type is in a set of filter words. updateFilteringWords replaces the set, and
 * filterOut returns a new list of the kept events in input order.
 */
package com.zenvitec.bi.internal.data.filter

import com.zenvitec.bi.internal.data.model.event.EventEntity

/**
 * 이벤트 필터링
 *
 */
internal class EventFilter {

    /**
     * Starts empty, so every event passes until words are supplied.
     */
    private var filteringWords: Set<String> = hashSetOf()

    companion object {
        private const val TAG = "EventFilter"
    }

    fun filterOut(events: Collection<EventEntity>): Collection<EventEntity> {
        val filteredEvents = mutableListOf<EventEntity>()
        // The set holds no null, so events with a null type are always kept.
        events.forEach { event ->
            if (!filteringWords.contains(event.type)) {
                filteredEvents.add(event)
            }
        }
        return filteredEvents
    }

    fun updateFilteringWords(words: Collection<String>) {
        // An empty collection is ignored and the previous words stay, so this call cannot clear
        // the filter.
        if (words.isEmpty()) return
        val newHashSet = HashSet<String>()
        for (word in words) {
            newHashSet.add(word)
        }
        filteringWords = newHashSet
    }
}
