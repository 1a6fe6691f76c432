/*
 * Gson-mapped result of a referral authorization call, turned into the domain
 * ReferralAuthorizationResult by toModel.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralAuthorizationResult
import com.google.gson.annotations.SerializedName

internal data class ReferralAuthorizationResultDto(
    @SerializedName("result")
    val authorized: Boolean,
    @SerializedName("message")
    val errorMessage: String?,
    @SerializedName("reward_message")
    val rewardMessage: CampaignPageResponseDto.CampaignRewardMessageResponseDto?
) {
    /**
     * Copies the flag and message as they are; the reward message is null when the response omits
     * reward_message, otherwise it is converted by its own toModel.
     */
    fun toModel(): ReferralAuthorizationResult =
        ReferralAuthorizationResult(
            authorized = authorized,
            errorMessage = errorMessage,
            rewardMessage = rewardMessage?.toModel()
        )
}
