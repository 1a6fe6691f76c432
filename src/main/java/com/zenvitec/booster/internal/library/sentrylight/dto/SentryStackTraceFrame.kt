/*
 * One stack frame as Gson JSON, where only module is required and function and lineno default to
 * null.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

internal data class SentryStackTraceFrame(
    @SerializedName("filename")
    val filename: String?,
    @SerializedName("module")
    val module: String,
    @SerializedName("function")
    val function: String? = null,
    @SerializedName("lineno")
    val lineno: Int? = null
)
