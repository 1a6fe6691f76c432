/*
 * Gson-mapped body of the consent lookup, holding only the consented flag.
 */
package com.zenvitec.buzzad.benefit.privacy.data

import com.google.gson.annotations.SerializedName

internal data class GetPrivacyPolicyConsentResponseDto (
    @SerializedName("consented")
    val consented: Boolean,
)
