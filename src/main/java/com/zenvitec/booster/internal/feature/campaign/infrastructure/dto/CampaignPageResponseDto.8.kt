package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The page details stay as raw JsonObject, so their shape is not checked here. Gson can leave
 * non-null Kotlin fields null when a key is missing.
 */
data class CampaignPageResponseDto(
    @SerializedName("page_type") private val pageType: String,
    @SerializedName("page_id") private val pageId: String,
    @SerializedName("page_detail") private val pageDetails: JsonObject,
    @SerializedName("page_details_v2") private val modularPageDetails: JsonObject?,
) {

    /**
     * Here notice may be null, unlike in ReferralCampaignResponseDto.
     */
    data class OptInMarketingCampaignResponseDto(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("button_enable") val buttonEnable: Boolean,
        @SerializedName("button_visibility") val buttonVisibility: Boolean,
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("notice") val notice: List<String>?,
    )

    /**
     * Several JSON keys differ from the property names (button_text, status_message,
     * error_message, input_url, validate_url). Properties can be renamed freely, but the
     * SerializedName values must match the payload.
     */
    data class ReferralCampaignResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("first_title") val firstTitle: String,
        @SerializedName("second_title") val secondTitle: String,
        @SerializedName("guide_message") val guideMessage: String,
        @SerializedName("code") val code: String,
        @SerializedName("code_description") val codeDescription: String,
        @SerializedName("button_text") val copyButtonText: String,
        @SerializedName("status_message") val copyButtonGuideMessage: String,
        @SerializedName("navigate_enable") val navigateEnable: Boolean,
        @SerializedName("referral_message") val referralMessage: String,
        @SerializedName("notice") val notice: List<String>,
        @SerializedName("error_message") val blockNavigationMessage: String,
        @SerializedName("reward_message") val rewardMessage: CampaignRewardMessageResponseDto?,
        @SerializedName("input_url") val verificationUrl: String,
        @SerializedName("validate_url") val authorizationUrl: String,
        @SerializedName("current_registered") val currentRegistered: Int,
        @SerializedName("referral_inviter_limit") val referralInviterLimit: Int?,
    )

    data class PopUpComponentDto(
        @SerializedName("title") val title: String,
        @SerializedName("label") val label: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("button_text") val buttonText: String,
    ) : ModularPageResponseDto.ComponentDto {
        override fun toModel(): PopUpComponent {
            // All four arguments are Strings and passed by position, so they must follow
            // PopUpComponent's constructor order; a swap still compiles.
            return PopUpComponent(
                title,
                label,
                imageUrl,
                buttonText,
            )
        }
    }
}
