/*
 * The result an event records: SUCCESS, FAIL or NOOP.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

enum class TelemetryOutcome {
    SUCCESS,
    FAIL,
    NOOP,
}
