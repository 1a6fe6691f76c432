/*
 * Sends events through the API with the app key and UUID. A single send turns every outcome into a
 * RemoteEventResponse, while a batch send emits the sent list on success and passes errors
 * through.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import com.zenvitec.booster.internal.library.network.di.BuzzUUID
import retrofit2.HttpException
import io.reactivex.rxjava3.core.Single

internal class RemoteEventDataSourceImpl(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
    @BuzzUUID private val buzzUuid: String,
) : RemoteEventDataSource {
    override fun insertEvent(event: Event): Single<RemoteEventResponse> {
        val requestBody = event.toBody()
        return buzzBoosterApi.sendEvent(buzzUuid, requestBody, appKey)
            .toSingle { successResponse(event) }
            .onErrorReturn { error: Throwable ->
                error.toResponse(event)
            }
    }

    override fun insertEvents(events: List<Event>): Single<List<Event>> {
        val requestBody = events.toBody()
        // There is no error mapping here, so a failed request fails the Single.
        return buzzBoosterApi.sendEvents(buzzUuid, requestBody, appKey)
            .toSingle { events.passEvents() }
    }

    private fun Throwable.toResponse(event: Event): RemoteEventResponse {
        // Only HTTP status 400 to 499 gives DoNotRetry (for example 404); status 500 or any
        // non-HTTP throwable gives Failure.
        return when (this) {
            is HttpException -> if (code() in 400..499) {
                // Client errors are not retried.
                RemoteEventResponse.DoNotRetry(event)
            } else {
                RemoteEventResponse.Failure(this)
            }
            else -> RemoteEventResponse.Failure(this)
        }
    }

    private fun successResponse(event: Event): RemoteEventResponse {
        return RemoteEventResponse.Success(event)
    }
}

private fun List<Event>.passEvents(): List<Event> {
    // Pass the request events on as the response.
    return this
}
