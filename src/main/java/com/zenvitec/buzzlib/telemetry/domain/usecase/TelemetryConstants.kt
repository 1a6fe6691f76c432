/*
 * Holds the shared batch size and a three-day event expiry of 259,200,000 ms.
 */
package com.zenvitec.buzzlib.telemetry.domain.usecase

internal object TelemetryConstants {
    const val BATCH_SIZE = 100
    const val EVENT_EXPIRATION_MS = 3 * 24 * 60 * 60 * 1000L
}
