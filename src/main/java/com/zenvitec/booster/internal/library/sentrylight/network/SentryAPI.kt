/*
 * Retrofit interface that POSTs an event to "store/" under the base URL and emits the parsed reply
 * once through a Single.
 */
package com.zenvitec.booster.internal.library.sentrylight.network

import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEvent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryStoreResponse

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

@JvmSuppressWildcards
internal interface SentryAPI {

    @POST("store/")
    fun sendEvent(@Body event: SentryEvent): Single<SentryStoreResponse>
}
