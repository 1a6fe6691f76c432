/*
 * Retrofit endpoint that POSTs the log payload as the body to buzzbenefit/sdk-logs, relative to
 * the Retrofit base URL, with app id, SDK version and platform in headers; returning the raw
 * Response lets the caller check the status itself.
 */
package com.zenvitec.buzzlib.telemetry.data.remote

import com.zenvitec.buzzlib.telemetry.data.remote.dto.LogPayloadRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface TelemetryService {
    @POST("buzzbenefit/sdk-logs")
    suspend fun postLogs(
        @Header("Buzz-App-ID") appId: String,
        @Header("Buzz-SDK-Version") sdkVersion: String,
        @Header("Buzz-Platform") platform: String,
        @Body request: LogPayloadRequest,
    ): Response<Unit>
}
