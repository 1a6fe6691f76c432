package com.zenvitec.buzzlib.telemetry.domain.model

/**
 * Error context of a telemetry event.
 *
 * @property code The error code.
 * @property message The error message.
 */
public data class TelemetryErrorContext(
    val code: String,
    val message: String,
)
