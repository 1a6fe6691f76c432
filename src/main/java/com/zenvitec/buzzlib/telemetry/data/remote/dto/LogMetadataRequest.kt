/*
 * Optional per-event detail covering breadcrumb, outcome, HTTP request, error and unit id; each
 * field defaults to null so a caller can set only what it knows, while the data source's builder
 * passes all eight, each null when its source is absent.
 */
package com.zenvitec.buzzlib.telemetry.data.remote.dto

import com.google.gson.annotations.SerializedName

internal data class LogMetadataRequest(
    @SerializedName("breadcrumb")
    val breadcrumb: String? = null,
    @SerializedName("outcome")
    val outcome: String? = null,
    @SerializedName("request_url")
    val requestUrl: String? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("error_code")
    val errorCode: String? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null,
    @SerializedName("unit_id")
    val unitId: String? = null,
)
