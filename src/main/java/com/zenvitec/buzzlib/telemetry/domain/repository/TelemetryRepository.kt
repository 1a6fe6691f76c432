/*
 * Storage and delivery contract the use cases rely on to save, page, send and prune telemetry
 * events. Reads and counts are filtered by a timestamp. Deletion works either on the exact events
 * given or by age with a limit.
 */
package com.zenvitec.buzzlib.telemetry.domain.repository

import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBaseMetadata
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent

interface TelemetryRepository {
    suspend fun saveEvent(event: TelemetryEvent)
    suspend fun getEvents(fromTimestamp: Long, limit: Int): List<TelemetryEvent>
    suspend fun getEventsCount(fromTimestamp: Long): Int
    /**
     * A failure comes back inside the Result, and the send use case then stops and keeps that
     * batch stored.
     */
    suspend fun sendEvents(events: List<TelemetryEvent>, baseMetadata: TelemetryBaseMetadata): Result<Unit>
    suspend fun deleteEvents(events: Collection<TelemetryEvent>)
    suspend fun getEventsCountOlderThan(olderThan: Long): Int
    suspend fun deleteEventsOlderThan(olderThan: Long, limit: Int)
}
