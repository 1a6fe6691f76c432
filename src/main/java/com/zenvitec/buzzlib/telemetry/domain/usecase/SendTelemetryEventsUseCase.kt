/*
 * Uploads stored events that pass the three-day cutoff filter, in batches. Each batch is deleted
 * only after it is sent successfully. The code counts once, then runs a fixed number of read, send
 * and delete rounds. The first failed send ends the run and returns that failure, and the unsent
 * events stay stored.
 */
package com.zenvitec.buzzlib.telemetry.domain.usecase

import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBaseMetadata
import com.zenvitec.buzzlib.telemetry.domain.repository.TelemetryRepository

internal class SendTelemetryEventsUseCase(
    private val repository: TelemetryRepository,
    private val baseMetadata: TelemetryBaseMetadata,
) {
    suspend operator fun invoke(): Result<Unit> {
        val cutoffTimestamp = System.currentTimeMillis() - TelemetryConstants.EVENT_EXPIRATION_MS
        val totalCount = repository.getEventsCount(cutoffTimestamp)
        if (totalCount == 0) return Result.success(Unit)

        // Rounds up so a partial batch still gets a round; for example, 250 events give ceil(2.5)
        // = 3 rounds.
        val batchCount =
            kotlin.math
                .ceil(totalCount / TelemetryConstants.BATCH_SIZE.toDouble())
                .toInt()

        for (batch in 0 until batchCount) {
            // Every read uses the same cutoff and has no offset. It relies on the previous round's
            // deletion to move on to new events.
            val events =
                repository.getEvents(
                    fromTimestamp = cutoffTimestamp,
                    limit = TelemetryConstants.BATCH_SIZE,
                )
            // An empty read skips the round without sending anything.
            if (events.isEmpty()) continue

            val result = repository.sendEvents(events, baseMetadata)
            if (result.isFailure) return result

            repository.deleteEvents(events)
        }
        return Result.success(Unit)
    }
}
