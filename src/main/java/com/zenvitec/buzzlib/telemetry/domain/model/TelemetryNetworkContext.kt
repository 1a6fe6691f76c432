/*
 * Request details for an event; statusCode is nullable, but url and method are not.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

data class TelemetryNetworkContext(
    val url: String,
    val method: String,
    val statusCode: Int?,
)
