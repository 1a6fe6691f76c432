/*
 * Groups events with one shared base metadata object for a single upload.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

public data class TelemetryBatch(
    val events: List<TelemetryEvent>,
    val baseMetadata: TelemetryBaseMetadata,
)
