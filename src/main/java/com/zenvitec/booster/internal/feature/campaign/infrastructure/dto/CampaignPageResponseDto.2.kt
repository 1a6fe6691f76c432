package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.annotations.SerializedName

/**
 * Namespace only; the nested class is not inner, so Gson can build it without an outer instance.
 */
internal class CampaignPageResponseDto {

    data class AttendanceCampaignV2ResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("button_url") val buttonUrl: String,
        @SerializedName("button_enabled") val buttonEnable: Boolean,
        @SerializedName("today") val today: String,
        @SerializedName("start_date") val startDate: String?,
        @SerializedName("end_date") val endDate: String?,
        @SerializedName("highlight_icon") val highlightIconUrl: String?,
        @SerializedName("calendar_description") val calendarDescription: List<String>,
        @SerializedName("attended_dates") val attendedDate: List<String>,
        @SerializedName("highlighted_dates") val highlightedDate: List<String>,
        @SerializedName("special_reward_dates") val specialRewardDates: List<SpecialRewardDateResponseDto>?,
        @SerializedName("notice") val notice: List<String>,
        @SerializedName("first_image") val imageUrl: String?,
        @SerializedName("bottom_sheet") val bottomSheet: BottomSheetComponentResponseDto?,
        @SerializedName("banners") val imageBanner: List<ImageBannerItemResponseDto>?,
        @SerializedName("secret_rewards") val secretReward: List<SecretRewardResponseDto>?,
        @SerializedName("sharing") val sharing: SharingResponseDto?,
        @SerializedName("sharing_button") val sharingButton: SharingButtonResponseDto?,
        @SerializedName("ribbon_banners") val ribbonBanners: List<RibbonBannerResponseDto>?,
    )

}
