/*
 * Converts events between the domain model, Room rows and JSON request bodies. Values are stored
 * as a Gson string and are flattened into top-level properties when sent.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.date.formattedString
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal fun Event.toBody(): JsonObject {
    return JsonObject().apply {
        // user_id is left out, rather than written as null, when the event has no user.
        userId?.let {
            addProperty("user_id", it)
        }
        addProperty("event_name", eventName)
        addProperty("event_time", createdAt.formattedString())
        addProperty("event_id", id)
        // Value keys share one object with the fixed fields, so a value key such as event_name
        // overwrites that field.
        eventValues.forEach {
            addProperty(it.key, it.value.toString())
        }
    }
}

/**
 * New rows start with fetchedAt 0, which deleteUntil treats as never fetched, so it keeps them.
 */
internal fun Event.toLocalDto(): EventLocalDto =
    EventLocalDto(
        id = id,
        userId = userId,
        name = eventName,
        values = Gson().toJson(eventValues),
        createdAt = createdAt,
        fetchedAt = 0L,
    )

internal fun EventLocalDto.toModel() =
    run {
        // The TypeToken keeps the generic Map type, so Gson rebuilds a Map<String, String>.
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        Event(
            id = id,
            userId = userId,
            eventName = name,
            createdAt = createdAt,
            eventValues = Gson().fromJson(values, mapType),
        )
    }

internal fun List<Event>.toBody(): JsonArray = JsonArray().apply { this@toBody.forEach { add(it.toBody()) } }
