package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.CampaignDetailsMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import xs.k0_2
import xs.m0_2

data class CampaignPageResponseDto(
    @SerializedName("page_type") val pageType: String,
    @SerializedName("page_id") val pageId: String,
    @SerializedName("page_detail") val pageDetails: JsonObject,
    @SerializedName("page_details_v2") val modularPageDetails: JsonObject?,
) {
    fun toSingleModel(): k0_2<CampaignDetails> {
        val campaignDetailsMapper = CampaignDetailsMapper()
        return k0_2.create<CampaignDetails> { emitter ->
            try {
                emitCampaignDetails(
                    campaignDetailsMapper = campaignDetailsMapper,
                    emitter = emitter
                )
            } catch (e: Exception) {
                // Any exception thrown while mapping is swallowed here, and the generic
                // unknown-page model is emitted instead. Subscribers therefore get a success value
                // rather than an error for a malformed page.
                emitter.onSuccess(campaignDetailsMapper.fromUnknownCampaignPageResponseDto(this))
                BuzzLog.w("Booster", "Need to check server response")
            }
        }
    }

    // Picks the mapper by page type; non-empty modular details take precedence over the page type.
    private fun emitCampaignDetails(
        campaignDetailsMapper: CampaignDetailsMapper,
        emitter: m0_2<CampaignDetails>
    ) {
        val modularPageDetails = modularPageDetails
        // An empty modular object counts as absent, so mapping falls through to the page-type
        // rules below.
        if (modularPageDetails != null && modularPageDetails.size() != 0) {
            emitter.onSuccess(
                campaignDetailsMapper.fromModularPageResponseDto(this)
            )
            return
        }

        val campaignDetails = when {
            // Branch order matters because several checks are substring matches. A type containing
            // both "referral" and "result" is mapped as referral, since that branch comes first.
            pageType == "custom_a_01" || pageType == "custom_a_02" -> {
                campaignDetailsMapper.fromDeprecatedCampaign(this)
            }

            pageType.contains("referral") -> {
                campaignDetailsMapper.fromReferralCampaignPageResponseDto(this)
            }

            pageType == "stamp_a_01" || pageType == "stamp_b_01" -> {
                campaignDetailsMapper.fromStampCampaignPageResponseDto(this)
            }

            pageType == "attendance_a_01" -> {
                campaignDetailsMapper.fromAttendanceCampaignPageResponseDto(this)
            }

            pageType == "attendance_c_01" -> {
                campaignDetailsMapper.fromAttendanceCampaignV2PageResponseDto(this)
            }

            pageType.contains("opt_in_marketing") -> {
                campaignDetailsMapper.fromOptInMarketingCampaignPageResponseDto(this)
            }

            // This catches any remaining type containing "result", including ones that only differ
            // from the exact stamp or attendance names above.
            pageType.contains("result") -> {
                campaignDetailsMapper.fromCampaignResultPageResponseDto(this)
            }

            else -> {
                // Unrecognised page types still produce a model rather than an error.
                campaignDetailsMapper.fromUnknownCampaignPageResponseDto(this)
            }
        }
        emitter.onSuccess(campaignDetails)
    }

    /**
     * Gson fills these fields reflectively, so fields declared non-null can still hold null if the
     * server omits them.
     */
    data class AttendanceCampaignResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("first_title") val firstTitle: String,
        @SerializedName("second_title") val secondTitle: String,
        @SerializedName("guide_message") val guideMessage: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("button_url") val buttonUrl: String,
        @SerializedName("button_enable") val buttonEnable: Boolean,
        @SerializedName("status_message") val statusMessage: String,
        @SerializedName("today") val today: String,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("end_date") val endDate: String?,
        @SerializedName("highlight_icon") val highlightIconUrl: String?,
        @SerializedName("calendar_description") val calendarDescription: List<String>,
        @SerializedName("attended_date") val attendedDate: List<String>,
        @SerializedName("highlighted_date") val highlightedDate: List<String>,
        @SerializedName("special_reward_dates") val specialRewardDates: List<SpecialRewardDateResponseDto>?,
        @SerializedName("notice") val notice: List<String>,
        @SerializedName("reward_message") val rewardMessage: CampaignRewardMessageResponseDto?,
        @SerializedName("image_url") val imageUrl: String?,
    )

}
