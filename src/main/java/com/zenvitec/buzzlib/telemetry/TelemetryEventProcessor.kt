/*
 * Stores telemetry events and sends the stored events in batches. Each saveEvent call saves the
 * event on a single-thread dispatcher and then emits a signal. The collector started in init
 * counts these signals. Once the count reaches the configured send count, or the configured
 * interval in hours has passed since the last batch, it cleans up stale events and sends what
 * remains. The counter and the start time are updated only inside that collector.
 */
package com.zenvitec.buzzlib.telemetry

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent
import com.zenvitec.buzzlib.telemetry.domain.usecase.CleanupStaleEventsUseCase
import com.zenvitec.buzzlib.telemetry.domain.usecase.SaveTelemetryEventUseCase
import com.zenvitec.buzzlib.telemetry.domain.usecase.SendTelemetryEventsUseCase
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class TelemetryEventProcessor(
    private val cleanupStaleEventsUseCase: CleanupStaleEventsUseCase,
    private val sendTelemetryEventsUseCase: SendTelemetryEventsUseCase,
    private val saveTelemetryEventUseCase: SaveTelemetryEventUseCase,
) {
    private val eventFlow = MutableSharedFlow<Unit>()
    /**
     * One thread backs every coroutine launched here, so eventCount and startTimeMillis are never
     * written by two threads at once.
     */
    private val dispatcher = Executors.newFixedThreadPool(1).asCoroutineDispatcher()

    private var startTimeMillis = System.currentTimeMillis()
    private var eventCount = 0

    init {
        CoroutineScope(dispatcher).launch {
            subscribeEventProcessor()
        }
    }

    // Processes pending events once, then keeps collecting events for the rest of the scope's life.
    private suspend fun subscribeEventProcessor() {
        processEvents()
        eventFlow.collect {
            val currentTime = System.currentTimeMillis()
            eventCount += 1

            val timeDiff = currentTime - startTimeMillis

            // With a send count of 50 and an interval of 1, the 50th signal triggers a batch. An
            // earlier signal also triggers one if it arrives an hour or more after
            // startTimeMillis. Elapsed time is checked only when a signal arrives.
            if (
                eventCount >= BuzzLibPrefUtils.getTelemetrySendEventCount() ||
                timeDiff >= TimeUnit.HOURS.toMillis(BuzzLibPrefUtils.getTelemetrySendInterval())
            ) {
                processEvents()
                // Both values reset after processEvents returns, so the next window starts when
                // the send attempt ends, not when it began.
                startTimeMillis = System.currentTimeMillis()
                eventCount = 0
            }
        }
    }

    private suspend fun processEvents() {
        // Send failures are logged through onFailure and thrown exceptions are caught, so neither
        // stops the collector.
        try {
            // Clean up stale events first
            cleanupStaleEventsUseCase()

            // Then send the stored events
            sendTelemetryEventsUseCase().onFailure { exception ->
                BuzzLog.e(TAG, "Failed to send telemetry events: $exception")
            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, "processEvents error: $e")
        }
    }

    fun saveEvent(event: TelemetryEvent) {
        // The signal is emitted only after the save finishes, so a batch it triggers finds the
        // event already in storage.
        CoroutineScope(dispatcher).launch {
            saveTelemetryEventUseCase(event)
            eventFlow.emit(Unit)
        }
    }

    companion object {
        private const val TAG = "TelemetryEventProcessor"
    }
}
