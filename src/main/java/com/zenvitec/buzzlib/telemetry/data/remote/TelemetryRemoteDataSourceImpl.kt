/*
 * Uploads a telemetry batch by turning it into a JSON payload and posting it through a Retrofit
 * service. sendTelemetry creates the service on first use and sends app id, SDK version and a
 * fixed "android" platform as headers. It wraps the mapping, the call and the status check in
 * runCatching, so any exception they throw comes back as a failed Result. buildLogPayload maps
 * each event to a log item and the batch's base metadata to device metadata; it keeps no state and
 * can be called on its own.
 */
package com.zenvitec.buzzlib.telemetry.data.remote

import com.zenvitec.buzzlib.telemetry.data.remote.dto.DeviceMetadataRequest
import com.zenvitec.buzzlib.telemetry.data.remote.dto.LogItemRequest
import com.zenvitec.buzzlib.telemetry.data.remote.dto.LogMetadataRequest
import com.zenvitec.buzzlib.telemetry.data.remote.dto.LogPayloadRequest
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBatch
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import retrofit2.HttpException
import retrofit2.Retrofit

internal class TelemetryRemoteDataSourceImpl(
    private val retrofit: Retrofit,
) : TelemetryRemoteDataSource {
    /**
     * Retrofit builds the service proxy only when sendTelemetry first reads it, and later calls
     * reuse that one instance.
     */
    private val serviceLazy = lazy { retrofit.create(TelemetryService::class.java) }

    override suspend fun sendTelemetry(batch: TelemetryBatch): Result<Unit> = runCatching {
        val response = serviceLazy.value.postLogs(
            appId = batch.baseMetadata.appId,
            sdkVersion = batch.baseMetadata.sdkVersion,
            platform = "android",
            request = buildLogPayload(batch),
        )

        // With Response<Unit>, a non-2xx status does not throw on its own, so it is raised here to
        // become Result.failure.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }

    companion object {
        /**
         * Event order is kept, and enum names for level and outcome are lowercased, so a level
         * named ERROR is sent as error.
         */
        fun buildLogPayload(batch: TelemetryBatch): LogPayloadRequest {
            return LogPayloadRequest(
                logs = batch.events.map { event ->
                    LogItemRequest(
                        eventId = event.id,
                        eventType = event.type,
                        traceId = event.traceId.toString(),
                        timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
                            // Without UTC the formatter would use the device's zone but still
                            // append a literal Z, which would mislabel the time.
                            timeZone = TimeZone.getTimeZone("UTC")
                        }.format(event.timestamp),
                        level = event.level.name.lowercase(),
                        metadata = event.metadata?.let { metadata ->
                            LogMetadataRequest(
                                breadcrumb = metadata.breadcrumb?.formatted,
                                outcome = metadata.outcome?.name?.lowercase(),
                                requestUrl = metadata.networkContext?.url,
                                method = metadata.networkContext?.method,
                                statusCode = metadata.networkContext?.statusCode,
                                errorCode = metadata.error?.code,
                                errorMessage = metadata.error?.message,
                                unitId = metadata.unitId,
                            )
                        },
                    )
                },
                metadata = DeviceMetadataRequest(
                    appId = batch.baseMetadata.appId,
                    appName = batch.baseMetadata.applicationName,
                    bundleIdentifier = batch.baseMetadata.packageName,
                    platform = "android",
                    sdkVersion = batch.baseMetadata.sdkVersion,
                    osVersion = batch.baseMetadata.osVersion,
                    deviceModel = batch.baseMetadata.deviceModel,
                    locale = batch.baseMetadata.locale,
                ),
            )
        }
    }
}
