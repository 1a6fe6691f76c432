/*
 * Removes events older than the three-day expiry window, in chunks of at most BATCH_SIZE.
 */
package com.zenvitec.buzzlib.telemetry.domain.usecase

import com.zenvitec.buzzlib.telemetry.domain.repository.TelemetryRepository

internal class CleanupStaleEventsUseCase(
    private val repository: TelemetryRepository,
) {
    suspend operator fun invoke() {
        // The cutoff is computed once, so every chunk uses the same age boundary.
        val cutoffTimestamp = System.currentTimeMillis() - TelemetryConstants.EVENT_EXPIRATION_MS
        val totalExpired = repository.getEventsCountOlderThan(cutoffTimestamp)
        if (totalExpired == 0) return

        var remaining = totalExpired
        while (remaining > 0) {
            // The loop runs on the count taken at the start, without counting again; for example,
            // 250 expired events are deleted as 100, 100 and then 50.
            val deleteCount = minOf(remaining, TelemetryConstants.BATCH_SIZE)
            repository.deleteEventsOlderThan(cutoffTimestamp, deleteCount)
            remaining -= deleteCount
        }
    }
}
