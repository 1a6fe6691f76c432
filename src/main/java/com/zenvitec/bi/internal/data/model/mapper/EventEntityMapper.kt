/*
 * Builds a storable event entity from an in-memory event, turning its attributes into a JSON
 * string with Gson. If that conversion throws, the whole event is dropped by returning null. Null
 * attributes are simply left unset.
 */
package com.zenvitec.bi.internal.data.model.mapper

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.data.model.event.EventEntity
import com.google.gson.Gson

class EventEntityMapper{

    fun transform(event: Event): EventEntity? {
        val builder = EventEntity.Builder()
            .unitId(event.unitId)
            .type(event.type)
            .name(event.name)
            .createdAt(event.createdAt)

        event.attributes?.let {
            try {
                val attributesJson = Gson().toJson(it)
                builder.attributes(attributesJson)
            } catch (e: Exception) {
                return null
            }
        }
        return builder.build()
    }
}
