/*
 * Holds one telemetry_events row. id defaults to 0 and is not written on insert, where the
 * database assigns it.
 */
package com.zenvitec.buzzlib.telemetry.data.local

data class TelemetryEventEntity(
    val id: Int = 0,
    val eventId: String,
    val type: String,
    val traceId: String,
    val timestamp: Long,
    val level: String,
    val metadataJson: String?,
)
