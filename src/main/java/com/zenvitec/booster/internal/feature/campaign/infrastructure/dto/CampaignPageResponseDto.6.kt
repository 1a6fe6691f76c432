package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * page_detail stays an undecoded JsonObject, so this class does not fix its shape.
 */
internal data class CampaignPageResponseDto(
    @SerializedName("page_type")
    private val pageType: String,
    @SerializedName("page_id")
    private val pageId: String,
    @SerializedName("page_detail")
    private val pageDetail: JsonObject,
) {
    /**
     * blank, information and scratch_lottery are nullable, so an absent key reads as null. Gson
     * does not enforce Kotlin non-null types, so an absent page_config is not rejected here
     * either.
     */
    data class ModularPageResponseDto(
        @SerializedName("blank")
        private val blank: List<Int>?,
        @SerializedName("page_config")
        private val pageConfig: PageConfigDto,
        @SerializedName("information")
        private val informationComponents: List<InformationComponentDto>?,
        @SerializedName("scratch_lottery")
        private val scratchLotteryComponents: List<ScratchLotteryComponentDto>?,
    ) {
        data class PageConfigDto(
            @SerializedName("layout")
            val layout: LayoutDto,
        ) {
            data class LayoutDto(
                @SerializedName("component_order")
                val componentOrder: List<String>,
                @SerializedName("dialog")
                val dialogDto: DialogDto?,
                @SerializedName("toolbar")
                val toolbar: ToolbarDto?,
            ) {
                // Reward messages first, then toasts, then pop-ups.
                val dialogs: List<DialogComponent>
                    get() {
                        // Built anew on every read. A missing dialog, or any missing list inside
                        // it, adds nothing, so the result is empty rather than null.
                        val components = mutableListOf<DialogComponent>()
                        // map is used only for the side effect of adding; its result is discarded.
                        dialogDto?.rewardMessages?.map { components.add(it.toModel()) }
                        dialogDto?.toasts?.map { components.add(it.toModel()) }
                        dialogDto?.popUps?.map { components.add(it.toModel()) }

                        return components
                    }

                data class DialogDto(
                    @SerializedName("reward_message")
                    val rewardMessages: List<CampaignRewardMessageResponseDto>?,
                    @SerializedName("toast")
                    val toasts: List<ToastDto>?,
                    @SerializedName("pop_up")
                    val popUps: List<PopUpComponentDto>?,
                ) {
                    data class ToastDto(
                        @SerializedName("text")
                        val text: String,
                        @SerializedName("color")
                        val color: String,
                    ) : ComponentDto {
                        /**
                         * The return type narrows to ToastComponent. Adding it to the dialogs list
                         * requires it to also be a DialogComponent.
                         */
                        override fun toModel(): ToastComponent {
                            return ToastComponent(
                                text = text,
                                color = color,
                            )
                        }
                    }
                }

                data class ToolbarDto(
                    @SerializedName("text")
                    val text: String,
                )

            }

        }

        data class PageEntryViewComponentDto(
            @SerializedName("icon_url")
            val iconUrl: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("label")
            val label: String,
            @SerializedName("campaign_id")
            val campaignId: String,
            @SerializedName("deeplink")
            val deepLink: String,
            @SerializedName("destination")
            val destination: String,
        ) : ComponentDto {

            /**
             * Copies each field one to one. The declared return type is the wider
             * CampaignComponent.
             */
            override fun toModel(): CampaignComponent {
                return PageEntryViewComponent(
                    iconUrl = iconUrl,
                    title = title,
                    label = label,
                    campaignId = campaignId,
                    deepLink = deepLink,
                    destination = destination,
                )
            }
        }

        /**
         * Lets each DTO turn itself into its domain component through one call.
         */
        interface ComponentDto {
            fun toModel(): CampaignComponent

        }
    }
}
