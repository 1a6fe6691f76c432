/*
 * Declares how one telemetry batch is uploaded, with success or failure reported as a Result
 * rather than thrown.
 */
package com.zenvitec.buzzlib.telemetry.data.remote

import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBatch

internal interface TelemetryRemoteDataSource {
    suspend fun sendTelemetry(batch: TelemetryBatch): Result<Unit>
}
