/*
 * A Sentry event payload that Gson serializes under the SerializedName keys. Most fields have
 * defaults: a random id, platform "java", the current GMT time, FATAL level and a fixed release
 * string. The secondary constructor turns app-level inputs into the primary form, and the
 * throwable's cause chain becomes the exception field.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

internal data class SentryEvent(

        @SerializedName("event_id")
        val eventId: String = UUID.randomUUID().toString().replace("-", ""),

        @SerializedName("platform")
        val platform: String = "java",

        @SerializedName("environment")
        val environment: String,

        @SerializedName("timestamp")
        val timestamp: String = synchronized(timestampFormat) { timestampFormat.format(Date(System.currentTimeMillis())) },

        @SerializedName("message")
        val message: SentryMessage,

        @SerializedName("culprit")
        val culprit: String?,

        @SerializedName("user")
        val user: SentryUser,

        @SerializedName("level")
        val level: String = SentryEventLevel.FATAL.value,

        @SerializedName("tags")
        val tags: JsonObject,

        @SerializedName("exception")
        val exception: SentryException,

        @SerializedName("release")
        val release: String = "com.zenvitec.buzz-booster@6.4.1"

) {
    companion object {
        /**
         * Locale.US keeps the digits ASCII whatever the device locale, and the GMT zone makes
         * timestamps independent of the device time zone.
         */
        private val timestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
    }

    // The same message fills both message and culprit, so a null message gives a null culprit. A
    // true isAppDebug selects "app-development", otherwise "production", and the level is always
    // taken from the argument rather than the FATAL default.
    constructor(
            isAppDebug: Boolean,
            message: String?,
            userId: String?,
            level: SentryEventLevel,
            tags: JsonObject,
            throwable: Throwable
    )
            : this(
            environment = if (isAppDebug) "app-development" else "production",
            message = SentryMessage(message),
            culprit = message,
            user = SentryUser(userId),
            level = level.value,
            tags = tags,
            exception = SentryException.of(throwable)
    )
}
