/*
 * Removes events whose type is in a replaceable set of words. The set starts empty, so filterOut
 * keeps every event until updateFilteringWords supplies words.
 */
package com.zenvitec.buzzlib.insight.internal.data.filter

import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity

class EventFilter {

    private var filteringWords: HashSet<String> = HashSet()

    fun filterOut(eventEntities: Collection<EventEntity>): Collection<EventEntity> {
        val filterOutEntities = arrayListOf<EventEntity>()

        eventEntities.forEach {
            if (!filteringWords.contains(it.type)) {
                filterOutEntities.add(it)
            }
        }
        return filterOutEntities
    }

    fun updateFilteringWords(words: Collection<String>) {
        // An empty collection is ignored and the current words stay in effect.
        if (words.isEmpty()) return

        val newFilteringWords = HashSet<String>()
        for (word in words) {
            newFilteringWords.add(word)
        }
        filteringWords = newFilteringWords
    }

    companion object
}
