/*
 * Builds an EventEntity from an Event, turning its attributes into a JSON string with Gson. A null
 * return means serialisation threw and no entity was made.
 */
package com.zenvitec.buzzlib.insight.internal.data.model.mapper

import com.zenvitec.buzzlib.insight.internal.data.model.event.Event
import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity
import com.google.gson.Gson

internal class EventEntityMapper {
    fun transform(event: Event): EventEntity? {
        val builder = EventEntity.Builder()
            .unitId(event.unitId)
            .type(event.type)
            .name(event.name)
            .createdAt(event.createdAt)
        // When attributes are null, the builder's attributes are left unset rather than stored as
        // JSON.
        val attributes = event.attributes
        if (attributes != null) {
            try {
                val gson = Gson()
                val attributesStr = gson.toJson(attributes)
                builder.attributes(attributesStr)
            } catch (e: Exception) {
                return null
            }
        }
        return builder.build()
    }
}
