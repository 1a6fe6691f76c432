package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.toSizeStyle
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by JSON key. page_detail stays an unparsed JsonObject, so its shape is
 * not checked here. Gson does not run Kotlin's null checks, so a missing key can still leave a
 * non-null field holding null.
 */
data class CampaignPageResponseDto(
    @SerializedName("page_type")
    private val pageType: String,
    @SerializedName("page_id")
    private val pageId: String,
    @SerializedName("page_detail")
    private val pageDetail: JsonObject,
) {

    /**
     * These three lists are nullable because their keys may be absent. Callers must treat null
     * apart from an empty list.
     */
    data class ModularPageResponseDto(
        @SerializedName("blank")
        val blank: List<Int>?,
        @SerializedName("page_config")
        val pageConfig: PageConfigDto,
        @SerializedName("information")
        val informationComponents: List<InformationComponentDto>?,
        @SerializedName("scratch_lottery")
        val scratchLotteryComponents: List<ScratchLotteryComponentDto>?,
    ) {


        data class ImageComponentDto(
            @SerializedName("url")
            val url: String,

            @SerializedName("style")
            val style: String,
        ) : ComponentDto {
            /**
             * Any style text is accepted here. How toSizeStyle handles an unknown value decides
             * what the image gets.
             */
            override fun toModel(): CampaignComponent {
                return ImageComponent(url, style.toSizeStyle())
            }
        }

        data class BoxedInformationListComponentDto(
            @SerializedName("title")
            val title: String,

            @SerializedName("items")
            val items: List<BoxedInformationComponentDto>,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return BoxedInformationListComponent(
                    title,
                    items.map { it.toModel() }
                )
            }

            data class BoxedInformationComponentDto(
                @SerializedName("left_text")
                val leftText: String,

                @SerializedName("image_url")
                val imageUrl: String?,

                @SerializedName("right_text")
                val rightText: String,
            ) : ComponentDto {
                /**
                 * The return type is narrowed to BoxedInformationComponent so the list mapping
                 * above builds a typed list. This compiles only because that type is a
                 * CampaignComponent.
                 */
                override fun toModel(): BoxedInformationComponent {
                    return BoxedInformationComponent(
                        leftText = leftText,
                        imageUrl = imageUrl,
                        rightText = rightText,
                    )
                }
            }
        }

        data class NoticeComponentDto(
            @SerializedName("items")
            val items: List<String>,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return Notice(
                    items
                )
            }
        }

        data class InformationComponentDto(
            @SerializedName("first_title")
            val firstTitle: String,

            @SerializedName("second_title")
            val secondTitle: String,

            @SerializedName("guide_message")
            val guideMessage: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                return CampaignInfo(
                    firstTitle,
                    secondTitle,
                    guideMessage,
                )
            }
        }

        data class ActionComponentDto(
            @SerializedName("button_text")
            val buttonText: String,

            @SerializedName("button_url")
            val buttonUrl: String,

            @SerializedName("button_enable")
            val buttonEnable: Boolean,

            @SerializedName("status_message")
            val statusMessage: String,
        ) : ComponentDto {
            /**
             * The arguments do not follow field order: buttonEnable comes before the URL. The URL
             * also goes through removeFirstCharacter, so the model never gets the raw button_url.
             */
            override fun toModel(): CampaignComponent {
                return CampaignAction(
                    buttonText,
                    buttonEnable,
                    removeFirstCharacter(buttonUrl),
                    statusMessage,
                    true,
                )
            }
        }

        interface ComponentDto {
            fun toModel(): CampaignComponent
        }
    }
}
