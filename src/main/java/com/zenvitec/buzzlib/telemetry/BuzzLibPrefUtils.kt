package com.zenvitec.buzzlib.telemetry

/**
 * Thresholds of the telemetry flush (TelemetryEventProcessor): send once this many events arrived
 * or this many hours passed since the last send.
 */
internal object BuzzLibPrefUtils {
    private var telemetrySendEventCount: Int = 50
    private var telemetrySendInterval: Long = 1L

    fun getTelemetrySendEventCount(): Int = telemetrySendEventCount

    fun getTelemetrySendInterval(): Long = telemetrySendInterval
}
