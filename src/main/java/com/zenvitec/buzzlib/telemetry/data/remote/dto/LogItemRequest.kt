/*
 * One serialized log entry with snake_case keys; its fields arrive as preformatted strings, and
 * metadata is null when the event carries none.
 */
package com.zenvitec.buzzlib.telemetry.data.remote.dto

import com.google.gson.annotations.SerializedName

internal data class LogItemRequest(
    @SerializedName("event_id")
    val eventId: String,
    @SerializedName("event_type")
    val eventType: String,
    @SerializedName("trace_id")
    val traceId: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("level")
    val level: String,
    @SerializedName("metadata")
    val metadata: LogMetadataRequest?,
)
