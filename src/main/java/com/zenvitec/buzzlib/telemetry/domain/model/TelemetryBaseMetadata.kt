/*
 * App and device fields attached once to each uploaded batch; the platform constant is always
 * "android".
 */
package com.zenvitec.buzzlib.telemetry.domain.model

public data class TelemetryBaseMetadata(
    val appId: String,
    val packageName: String,
    val applicationName: String,
    val sdkVersion: String,
    val osVersion: String,
    val deviceModel: String,
    val locale: String,
) {
    companion object {
        const val PLATFORM = "android"
    }
}
