/*
 * Gson request body that carries a referral code, under the JSON key code, for verification.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class ReferralVerificationRequestDto(
    @SerializedName("code")
    val code: String
)
