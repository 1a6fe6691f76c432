package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.text.ParseException

/**
 * pageDetail stays a raw JsonObject, so its fields are not bound when this DTO is parsed.
 */
class CampaignPageResponseDto(
    @SerializedName("page_type") private val pageType: String,
    @SerializedName("page_id") private val pageId: String,
    @SerializedName("page_detail") private val pageDetail: JsonObject,
) {
    data class RibbonBannerResponseDto(
        @SerializedName("type") val type: String,
        @SerializedName("location") val location: String,
        @SerializedName("title") val title: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("campaign_id") val campaignId: String?,
        @SerializedName("destination") val destination: String?,
        @SerializedName("deeplink") val deeplink: String?
    ) {
        fun toModel(): RibbonBannerComponent {
            // Matching is exact and case-sensitive. Any location other than "top" or "bottom",
            // including an absent one, becomes UNKNOWN instead of failing the parse.
            val position = when (location) {
                "top" -> RibbonBannerComponent.Position.TOP
                "bottom" -> RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE
                else -> RibbonBannerComponent.Position.UNKNOWN
            }

            // Unrecognised type strings fall back to UNKNOWN, as location does.
            val buttonType = when (type) {
                "button_emphasize" -> RibbonBannerComponent.Type.BUTTON_EMPHASIS
                "banner_emphasize" -> RibbonBannerComponent.Type.BANNER_EMPHASIS
                else -> RibbonBannerComponent.Type.UNKNOWN
            }

            return RibbonBannerComponent(
                location = position,
                title = title,
                buttonText = buttonText,
                campaignId = campaignId,
                destination = destination,
                deeplink = deeplink,
                type = buttonType
            )
        }
    }

    /**
     * The JSON key "button_url" is bound to actionUrl, so the property name differs from the wire
     * name.
     */
    data class SecretRewardResponseDto(
        @SerializedName("background_color") val backgroundColor: String,
        @SerializedName("title") val title: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("status") val status: String,
        @SerializedName("button_url") val actionUrl: String,
        @SerializedName("image_url") val imageUrl: String?
    )

    data class SharingButtonResponseDto(
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("share_message") val shareMessage: String
    )

    data class SharingResponseDto(
        @SerializedName("type") val type: String,
        @SerializedName("content") val content: String,
    ) {
        fun toModel(): SharingComponent {
            return SharingComponent(type = type, content = content)
        }
    }

    data class SpecialRewardDateResponseDto(
        @SerializedName("date") val date: String,
        @SerializedName("image_url") val iconUrl: String,
        @SerializedName("label") val label: String,
    ) {
        @Throws(ParseException::class)
        fun toModel(): SpecialRewardDate? {
            val date = CalendarDate.of(this.date)
            // When CalendarDate.of yields null, no SpecialRewardDate is built and this returns
            // null.
            return date?.let {
                SpecialRewardDate(
                    date = it,
                    iconUrl = this.iconUrl,
                    label = this.label
                )
            }
        }
    }

}
