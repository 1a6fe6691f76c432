/*
 * Gson request body that serializes a list of log items under "logs" and device metadata under
 * "metadata".
 */
package com.zenvitec.buzzlib.telemetry.data.remote.dto

import com.google.gson.annotations.SerializedName

internal data class LogPayloadRequest(
    @SerializedName("logs") val logs: List<LogItemRequest>,
    @SerializedName("metadata") val metadata: DeviceMetadataRequest,
)
