/*
 * User block for JSON whose only field, id, is optional and defaults to null.
 */
package com.zenvitec.booster.internal.library.sentrylight.dto

import com.google.gson.annotations.SerializedName

internal data class SentryUser(
    @SerializedName("id")
    val id: String? = null
)
