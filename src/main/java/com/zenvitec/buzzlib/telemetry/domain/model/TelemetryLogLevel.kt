/*
 * Severity levels for telemetry events, ordered from FATAL to DEBUG.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

enum class TelemetryLogLevel {
    FATAL,
    ERROR,
    WARN,
    INFO,
    DEBUG,
}
