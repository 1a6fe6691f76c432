/*
 * Gson-mapped list of stack frames, written under the JSON key "frames".
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

internal data class SentryStackTrace(
    @SerializedName("frames")
    val frames: List<SentryStackTraceFrame>
)
