/*
 * Gson-mapped holder for an event's message text, which may be null.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

data class SentryMessage(
    @SerializedName("message")
    val message: String?
)
