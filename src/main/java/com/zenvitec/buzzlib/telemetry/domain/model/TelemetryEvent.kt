/*
 * One logged telemetry event; its id is the key used for deletion, and metadata may be null.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

import java.util.Date
import java.util.UUID

public data class TelemetryEvent(
    val id: String,
    val type: String,
    val traceId: UUID,
    val timestamp: Date,
    val level: TelemetryLogLevel,
    val metadata: TelemetryEventMetadata?,
)
