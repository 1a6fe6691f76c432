package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields without calling the Kotlin constructor, so a key missing from the JSON
 * leaves a non-null property null. pageDetail stays a raw JsonObject, so its shape is not fixed
 * when this DTO is parsed.
 */
data class CampaignPageResponseDto(
    @SerializedName("page_type") val pageType: String,
    @SerializedName("page_id") val pageId: String,
    @SerializedName("page_detail") val pageDetail: JsonObject,
    @SerializedName("page_details_v2") val pageDetailsV2: JsonObject?
) {

    /**
     * Gson does not apply Kotlin default values, so toolbarText's null default has no effect when
     * Gson builds this object.
     */
    internal data class WebCampaignResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String? = null,
        @SerializedName("web_url") val webUrl: String
    )

    /**
     * mainTitle is read from the "toolbar_text" key, not "main_title".
     */
    internal data class StampCampaignResponseDto(
        @SerializedName("toolbar_text") val mainTitle: String,
        @SerializedName("first_title") val firstTitle: String?,
        @SerializedName("second_title") val secondTitle: String?,
        @SerializedName("guide_message") val guideMessage: String?,
        @SerializedName("main_image_url") val mainImageUrl: String?,
        @SerializedName("sub_image_url") val subImageUrl: String?,
        @SerializedName("stamp") val stamp: StampResponseDto,
        @SerializedName("notice") val notice: List<String>?,
        @SerializedName("layout") val layout: Layout,
        @SerializedName("participated") val participated: Boolean?,
        @SerializedName("participate_url") val participateUrl: String?,
        @SerializedName("participate_button_text") val participateButtonText: String?
    ) {
        internal data class StampResponseDto(
            @SerializedName("column_count") val columnCount: Int,
            @SerializedName("missions") val missions: List<MissionResponseDto>
        )

        internal data class MissionResponseDto(
            @SerializedName("icon_url") val iconUrl: String,
            @SerializedName("name") val name: String
        )

        internal data class Layout(
            @SerializedName("component_order") val componentOrder: List<String>
        )
    }
}
