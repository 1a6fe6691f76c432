/*
 * Gson-mapped authorization result; granted defaults to false when the Kotlin constructor omits
 * it.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountAuthorizationState(
    @SerializedName("granted")
    val granted: Boolean = false,
    @SerializedName("message")
    val message: String?
)
