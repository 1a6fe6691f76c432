/*
 * Gson-mapped account reply: a required account_id, plus gender and year_of_birth, either of which
 * may be null.
 */
package com.zenvitec.buzzad.benefit.extauth.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetAccountResponse(
    @field:SerializedName("account_id") val accountId: String,
    @field:SerializedName("gender") val gender: String?,
    @field:SerializedName("year_of_birth") val yearOfBirth: Int?
)
