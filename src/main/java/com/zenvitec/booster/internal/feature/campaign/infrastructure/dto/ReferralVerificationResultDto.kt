/*
 * Gson-mapped result of a referral verification call, read from the result and message keys.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralVerificationResult
import com.google.gson.annotations.SerializedName

internal data class ReferralVerificationResultDto(
    @SerializedName("result")
    val verified: Boolean,
    @SerializedName("message")
    val message: String?
) {
    /**
     * Field-for-field copy into the domain model; a missing message stays null.
     */
    fun toModel(): ReferralVerificationResult =
        ReferralVerificationResult(
            verified = verified,
            message = this.message
        )
}
