package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key absent from the JSON can leave a non-null property null
 * at runtime. "page_detail" is kept as an unparsed JsonObject.
 */
internal data class CampaignPageResponseDto(
    @SerializedName("page_type")
    val pageType: String,
    @SerializedName("page_id")
    val pageId: String,
    @SerializedName("page_detail")
    val pageDetail: JsonObject,
    @SerializedName("page_details_v2")
    val pageDetailsV2: JsonObject?,
) {
    data class BottomSheetComponentResponseDto(
        @SerializedName("title")
        val title: String,
        @SerializedName("body")
        val body: String,
        @SerializedName("items")
        val items: List<BottomSheetItemResponseDto>?,
        @SerializedName("is_error")
        val isError: Boolean?,
    ) {
        /**
         * The button text is fixed here rather than read from the response, and a null "items"
         * list becomes an empty list so the model never holds null.
         */
        fun toModel(): BottomSheetComponent {
            return BottomSheetComponent(
                title = title,
                body = body,
                imageResId = if (isError == false) {
                    R.drawable.bst_ic_confetti_animated
                } else {
                    R.drawable.bst_ic_blast
                },
                buttonText = "확인",
                items = items?.map { it.toModel() } ?: emptyList(),
            )
        }

        data class BottomSheetItemResponseDto(
            @SerializedName("title")
            val title: String,
            @SerializedName("body")
            val body: String,
            @SerializedName("image_url")
            val imageUrl: String,
            @SerializedName("deeplink")
            val deeplink: String,
            @SerializedName("campaign_id")
            val campaignId: String,
            @SerializedName("destination")
            val destination: String,
        ) {
            /**
             * The three response values go into a string map under fixed keys ("campaignId",
             * "destination", "deeplink"); whatever reads the item must use these exact keys.
             */
            fun toModel(): BottomSheetComponent.Item {
                return BottomSheetComponent.Item(
                    title = title,
                    body = body,
                    imageUrl = imageUrl,
                    buttonText = "바로가기",
                    data = mapOf(
                        "campaignId" to campaignId,
                        "destination" to destination,
                        "deeplink" to deeplink,
                    ),
                )
            }
        }
    }

    data class CampaignResultResponseDto(
        @SerializedName("toolbar_text")
        val toolbarText: String,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("body")
        val body: String,
        @SerializedName("notice")
        val notice: List<String>?,
        @SerializedName("pop_up")
        val popUp: PopUpComponentDto?,
        @SerializedName("label")
        val label: String,
        @SerializedName("name")
        val name: String,
    )

    data class CampaignRewardMessageResponseDto(
        @SerializedName("title")
        val title: String,
        @SerializedName("body")
        val body: String,
        @SerializedName("button_text")
        val buttonText: String,
    ) {
        fun toModel(): CampaignRewardMessage {
            return CampaignRewardMessage(
                title = title,
                body = body,
                buttonText = buttonText,
            )
        }
    }
}
