/*
 * One exception entry: its class name, optional message and package, and its stack trace.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

internal data class SentryExceptionValue(

        @SerializedName("type")
        val type: String,

        @SerializedName("value")
        val value: String? = null,

        @SerializedName("module")
        val module: String? = null,

        @SerializedName("stacktrace")
        val stacktrace: SentryStackTrace
)
