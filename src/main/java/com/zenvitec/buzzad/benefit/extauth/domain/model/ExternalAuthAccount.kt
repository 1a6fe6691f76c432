/*
 * Gson maps the JSON keys account_id, gender and year_of_birth onto these fields; accountId is
 * declared non-null, the other two may be null.
 */
package com.zenvitec.buzzad.benefit.extauth.domain.model

import androidx.annotation.Keep
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.google.gson.annotations.SerializedName

@Keep
data class ExternalAuthAccount(
    @SerializedName("account_id")
    val accountId: String,
    @SerializedName("gender")
    val gender: UserProfile.Gender?,
    @SerializedName("year_of_birth")
    val yearOfBirth: Int?
)
