/*
 * Gson target for the reply from SentryAPI.sendEvent, reading only its "id" field.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryStoreResponse(
    @SerializedName("id")
    val id: String
)
