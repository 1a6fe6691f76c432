/*
 * Declares local storage for telemetry events. Domain TelemetryEvent objects go in through
 * saveEvents, and stored entities come back out of getEvents. toEvent turns an entity back into
 * the domain model, and the count and delete methods split rows by timestamp bounds.
 */
package com.zenvitec.buzzlib.telemetry.data.local

import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent

interface TelemetryLocalDataSource {

    suspend fun getEvents(fromTimestamp: Long, limit: Int): List<TelemetryEventEntity>

    suspend fun getEventsCount(fromTimestamp: Long): Int

    suspend fun getEventsCountOlderThan(olderThan: Long): Int

    suspend fun saveEvents(events: Collection<TelemetryEvent>)

    suspend fun deleteEventsByIds(eventIds: Collection<String>)

    suspend fun deleteEventsOlderThan(olderThan: Long, limit: Int)

    fun toEvent(entity: TelemetryEventEntity): TelemetryEvent
}
