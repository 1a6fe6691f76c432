/*
 * Backs the telemetry repository with a local store for saving, reading, counting and pruning
 * events, and a remote source for upload. Events are written and read back locally, then sent
 * together with shared base metadata as one batch, and the remote Result is returned unchanged.
 */
package com.zenvitec.buzzlib.telemetry.data.repository

import com.zenvitec.buzzlib.telemetry.data.local.TelemetryLocalDataSource
import com.zenvitec.buzzlib.telemetry.data.remote.TelemetryRemoteDataSource
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBaseMetadata
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBatch
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent
import com.zenvitec.buzzlib.telemetry.domain.repository.TelemetryRepository

internal class TelemetryRepositoryImpl(
    private val localDataSource: TelemetryLocalDataSource,
    private val remoteDataSource: TelemetryRemoteDataSource,
) : TelemetryRepository {
    override suspend fun saveEvent(event: TelemetryEvent) {
        // Wraps the single event in a one-element list so the batch save path is reused.
        localDataSource.saveEvents(listOf(event))
    }

    override suspend fun getEvents(fromTimestamp: Long, limit: Int): List<TelemetryEvent> {
        // Stored rows are turned back into domain events by the data source's own mapper, keeping
        // the order the query returned.
        return localDataSource.getEvents(fromTimestamp, limit)
            .map(localDataSource::toEvent)
    }

    override suspend fun getEventsCount(fromTimestamp: Long): Int {
        return localDataSource.getEventsCount(fromTimestamp)
    }

    override suspend fun getEventsCountOlderThan(olderThan: Long): Int {
        return localDataSource.getEventsCountOlderThan(olderThan)
    }

    override suspend fun deleteEvents(events: Collection<TelemetryEvent>) {
        val eventIds = events.map { it.id }
        // Skips the local delete call when there is nothing to delete; an empty collection yields
        // an empty id list.
        if (eventIds.isNotEmpty()) {
            localDataSource.deleteEventsByIds(eventIds)
        }
    }

    override suspend fun deleteEventsOlderThan(olderThan: Long, limit: Int) {
        localDataSource.deleteEventsOlderThan(olderThan, limit)
    }

    override suspend fun sendEvents(
        events: List<TelemetryEvent>,
        baseMetadata: TelemetryBaseMetadata,
    ): Result<Unit> {
        // An empty list succeeds without any network call, so callers may pass an empty batch.
        if (events.isEmpty()) return Result.success(Unit)
        return remoteDataSource.sendTelemetry(
            TelemetryBatch(
                events = events,
                baseMetadata = baseMetadata,
            ),
        )
    }
}
