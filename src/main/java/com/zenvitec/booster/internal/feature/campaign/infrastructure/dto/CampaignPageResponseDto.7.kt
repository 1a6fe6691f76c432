package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.toScratchLotteryState
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * page_detail stays an untyped JsonObject, so its shape is not checked when this DTO is
 * deserialized.
 */
data class CampaignPageResponseDto(
    @SerializedName("page_type") val pageType: String,
    @SerializedName("page_id") val pageId: String,
    @SerializedName("page_detail") val pageDetail: JsonObject
) {
    /**
     * Gson does not enforce Kotlin nullability, so a missing page_config still arrives as null
     * despite the non-null type.
     */
    data class ModularPageResponseDto(
        @SerializedName("blank") val blank: List<Int>?,
        @SerializedName("page_config") val pageConfig: PageConfigDto,
        @SerializedName("information") val informationComponents: List<InformationComponentDto>?,
        @SerializedName("scratch_lottery") val scratchLotteryComponents: List<ScratchLotteryComponentDto>?
    ) {
        interface ComponentDto {
            fun toModel(): CampaignComponent
        }

        /**
         * Only a null items_v2 falls back to items; an empty items_v2 yields a roulette with no
         * items.
         */
        data class RouletteComponentDto(
            @SerializedName("progress") val progress: ProgressDto,
            @SerializedName("items") val items: List<String>,
            @SerializedName("items_v2") val itemsV2: List<RouletteItemDto>?
        ) : ComponentDto {
            // Falls back to the plain item texts when no typed items are present
            override fun toModel(): CampaignComponent = RouletteComponent(
                itemsV2?.map { RouletteComponent.RouletteItem(it.rewardType, it.rewardText) }?.toCollection(ArrayList())
                    ?: items.map { RouletteComponent.RouletteItem("", it) }.toCollection(ArrayList()),
                when (progress.state) {
                    "idle" -> RouletteComponent.State.IDLE
                    "running" -> RouletteComponent.State.RUNNING
                    "done" -> RouletteComponent.State.DONE
                    else -> {
                        // An unrecognised state is logged and shown as IDLE instead of failing the
                        // whole page.
                        BuzzLog.w("BuzzBooster", "Unknown state: ${progress.state}")
                        RouletteComponent.State.IDLE
                    }
                },
                progress.index,
                progress.doneUrl?.removeFirstCharacter()
            )

            data class ProgressDto(
                @SerializedName("state") val state: String,
                @SerializedName("result_index") val index: Int?,
                @SerializedName("done_url") val doneUrl: String?
            )

            data class RouletteItemDto(
                @SerializedName("reward_type") val rewardType: String,
                @SerializedName("reward_text") val rewardText: String
            )
        }

        /**
         * done_url and mot_url are dereferenced in toModel without a null check, so both must be
         * present in the response.
         */
        data class ScratchLotteryComponentDto(
            @SerializedName("state") val state: String,
            @SerializedName("result") val resultText: String,
            @SerializedName("scratchable") val scratchable: Boolean,
            @SerializedName("done_url") val doneUrl: String,
            @SerializedName("mot_url") val unScratchableUrl: String
        ) : ComponentDto {
            override fun toModel(): CampaignComponent = ScratchLotteryComponent(
                resultText,
                state.toScratchLotteryState(),
                scratchable,
                doneUrl.removeFirstCharacter(),
                unScratchableUrl.removeFirstCharacter()
            )
        }

        data class WebComponentDto(
            @SerializedName("width") val width: String,
            @SerializedName("height") val height: String,
            @SerializedName("url") val url: String
        ) : ComponentDto {
            /**
             * WebComponent takes url first, then width and height; the order differs from the JSON
             * fields, and the sizes stay strings.
             */
            override fun toModel(): CampaignComponent = WebComponent(url, width, height)
        }
    }
}
