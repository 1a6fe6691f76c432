/*
 * Gson-mapped authorization-state reply: a success flag, defaulting to false, and an optional
 * message.
 */
package com.zenvitec.buzzad.benefit.extauth.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetAccountAuthorizationStateResponse(
    @field:SerializedName("success") val success: Boolean = false,
    @field:SerializedName("message") val message: String?
)
