/*
 * Models the JSON of a campaign page as Gson-annotated data classes and turns it into a
 * CampaignDetails through CampaignDetailsMapper. toSingleModel defers the work to subscription
 * time. At that point, emitCampaignDetails picks a mapper method: a non-empty page_details_v2
 * object wins, otherwise page_type selects one. An unknown-page fallback covers both unmatched
 * types and any exception. The nested DTOs describe the payloads inside page_detail and
 * page_details_v2; those implementing ComponentDto convert themselves into CampaignComponent
 * models. Many DTOs rename fields, so a Kotlin name and its JSON key often differ.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.CampaignDetailsMapper
import com.zenvitec.booster.internal.library.logger.BuzzLog
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.component.BottomSheetComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationListComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper.removeFirstCharacter
import com.zenvitec.booster.internal.feature.component.ImageComponent
import com.zenvitec.booster.internal.feature.component.toSizeStyle
import com.zenvitec.booster.internal.feature.campaign.domain.model.DialogComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToastComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.toScratchLotteryState
import com.zenvitec.booster.internal.feature.component.PopUpComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.SpecialRewardDate
import com.zenvitec.booster.internal.feature.component.RibbonBannerComponent
import com.zenvitec.booster.internal.feature.component.SharingComponent
import java.text.ParseException

/**
 * Top-level response. pageType drives the mapper choice, pageDetails carries the raw page_detail
 * object, and modularPageDetails is the optional page_details_v2 object, which overrides the type
 * when it has members. Both detail objects stay untyped as JsonObject; this class never parses
 * them itself.
 */
data class CampaignPageResponseDto(
    @SerializedName("page_type") val pageType: String,
    @SerializedName("page_id") val pageId: String,
    @SerializedName("page_detail") val pageDetails: JsonObject,
    @SerializedName("page_details_v2") val modularPageDetails: JsonObject?,
) {
    /**
     * Builds a lazy Single: nothing is mapped until subscription, and every subscription reruns
     * the mapping. Any Exception thrown while choosing or running a mapper is caught and replaced
     * by the unknown-page model, so a malformed page still yields a value rather than an error.
     */
    fun toSingleModel(): Single<CampaignDetails> {
        // Created once per call, outside the create block, so every subscriber to the returned
        // Single shares this one mapper instance.
        val campaignDetailsMapper = CampaignDetailsMapper()
        return Single.create<CampaignDetails> { emitter ->
            try {
                emitCampaignDetails(
                    campaignDetailsMapper = campaignDetailsMapper,
                    emitter = emitter
                )
            } catch (e: Exception) {
                // Fallback path: the unknown-page mapper receives the whole DTO. If this mapper
                // throws in turn, Single.create delivers that throwable to onError, so the Single
                // can still fail.
                emitter.onSuccess(campaignDetailsMapper.fromUnknownCampaignPageResponseDto(this))
                // The warning is logged only after the fallback value has been emitted.
                BuzzLog.w("Booster", "Need to check server response")
            }
        }
    }

    // Picks the mapper by page type; non-empty modular details take precedence over the page type.
    private fun emitCampaignDetails(
        campaignDetailsMapper: CampaignDetailsMapper,
        emitter: SingleEmitter<CampaignDetails>
    ) {
        // Copied to a local so the nullable property can be smart-cast in the check below.
        val modularPageDetails = modularPageDetails
        // size() counts JSON members, so an explicit empty object {} is treated like a missing one
        // and falls through to the page-type branches. For example, page_details_v2 = {} with
        // page_type stamp_a_01 goes to the stamp mapper.
        if (modularPageDetails != null && modularPageDetails.size() != 0) {
            emitter.onSuccess(
                campaignDetailsMapper.fromModularPageResponseDto(this)
            )
            // Returning here keeps the page-type mapping from also running and emitting a second
            // value.
            return
        }

        // Branches are tested top to bottom and the first match wins. Exact comparisons and
        // contains checks are mixed, so order matters: "opt_in_marketing_result" hits the opt-in
        // branch before the result branch, and any type containing "referral" is caught before
        // both.
        val campaignDetails = when {
            // Only these two exact types reach the deprecated mapper. Another custom value such as
            // custom_a_03 ends up in the else branch unless it contains one of the substrings
            // checked below.
            pageType == "custom_a_01" || pageType == "custom_a_02" -> {
                campaignDetailsMapper.fromDeprecatedCampaign(this)
            }

            // Substring match, so every type with "referral" anywhere in it lands here, including
            // types that also contain "result" or "opt_in_marketing".
            pageType.contains("referral") -> {
                campaignDetailsMapper.fromReferralCampaignPageResponseDto(this)
            }

            // Both stamp variants share one mapper; other stamp_ values fall through to the later
            // checks.
            pageType == "stamp_a_01" || pageType == "stamp_b_01" -> {
                campaignDetailsMapper.fromStampCampaignPageResponseDto(this)
            }

            // attendance_a_01 and attendance_c_01 use different mappers. Any other attendance
            // type, such as attendance_b_01, matches no branch and is handled as unknown.
            pageType == "attendance_a_01" -> {
                campaignDetailsMapper.fromAttendanceCampaignPageResponseDto(this)
            }

            pageType == "attendance_c_01" -> {
                campaignDetailsMapper.fromAttendanceCampaignV2PageResponseDto(this)
            }

            pageType.contains("opt_in_marketing") -> {
                campaignDetailsMapper.fromOptInMarketingCampaignPageResponseDto(this)
            }

            // Checked last among the substring rules, so it only sees types that contain none of
            // the earlier markers.
            pageType.contains("result") -> {
                campaignDetailsMapper.fromCampaignResultPageResponseDto(this)
            }

            else -> {
                // Unmatched types reach the same mapper that toSingleModel uses when an exception
                // is thrown.
                campaignDetailsMapper.fromUnknownCampaignPageResponseDto(this)
            }
        }
        emitter.onSuccess(campaignDetails)
    }

    /**
     * Payload of the older attendance page. Calendar dates are plain strings here. Special reward
     * dates and the reward message carry their own toModel conversions, and specialRewardDates,
     * rewardMessage, startDate, endDate and imageUrl may be absent.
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

    /**
     * Newer attendance payload. Several keys differ from the older DTO even where the Kotlin names
     * match: this class reads button_enabled, attended_dates and highlighted_dates, where the
     * older one reads button_enable, attended_date and highlighted_date. imageUrl comes from
     * first_image. All the added sections are optional.
     */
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

    /**
     * Bottom sheet payload; the nullable isError flag decides the icon in toModel.
     */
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
        // Maps body to the model's label and sets a fixed button text. A null items list becomes
        // an empty one, so the model always gets a list.
        fun toModel(): BottomSheetComponent {
            return BottomSheetComponent(
                title = title,
                label = body,
                imageResourceId = if (isError == false) {
                    // Chosen only when isError is explicitly false. A missing flag (null) and true
                    // both fall to the blast icon.
                    R.drawable.bst_ic_confetti_animated
                } else {
                    R.drawable.bst_ic_blast
                },
                buttonText = "확인",
                items = items?.map { it.toModel() } ?: emptyList(),
            )
        }

        // One tappable entry of the bottom sheet; all of its fields are non-null strings.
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
             * Packs the three navigation fields into destinationMap under the keys campaignId,
             * destination and deeplink. It also maps body to label and sets a fixed button text.
             */
            fun toModel(): BottomSheetComponent.Item {
                return BottomSheetComponent.Item(
                    title = title,
                    label = body,
                    iconUrl = imageUrl,
                    buttonText = "바로가기",
                    destinationMap = mapOf(
                        "campaignId" to campaignId,
                        "destination" to destination,
                        "deeplink" to deeplink,
                    ),
                )
            }
        }
    }

    /**
     * Payload of a result page. notice, popUp and imageUrl may be absent, while label and name are
     * required strings.
     */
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
        /**
         * Renames body to the model's description; title and button text are copied unchanged.
         */
        fun toModel(): CampaignRewardMessage {
            return CampaignRewardMessage(
                title = title,
                description = body,
                buttonText = buttonText,
            )
        }
    }

    /**
     * Payload for the custom pages. buttonEnable and buttonVisibility are separate flags, and
     * rewardMessage is optional.
     */
    data class CustomCampaignResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("button_url") val buttonUrl: String,
        @SerializedName("button_enable") val buttonEnable: Boolean,
        @SerializedName("button_visibility") val buttonVisibility: Boolean,
        @SerializedName("reward_message") val rewardMessage: CampaignRewardMessageResponseDto?,
    )

    data class ImageBannerItemResponseDto(
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("deeplink") val deeplink: String,
        @SerializedName("campaign_id") val campaignId: String,
        @SerializedName("destination") val destination: String,
    ) {
        /**
         * Passes the image URL positionally and the navigation fields as a map keyed deeplink,
         * campaignId and destination.
         */
        fun toModel() = ImageBannerComponent.ImageBanner(
            imageUrl,
            mapOf(
                "deeplink" to deeplink,
                "campaignId" to campaignId,
                "destination" to destination,
            )
        )
    }

    /**
     * Payload of page_details_v2. Each component kind arrives as its own nullable list keyed by
     * type name, so a page can hold several components of one kind. blank holds plain integer
     * heights, and pageConfig holds the layout and dialogs.
     */
    data class ModularPageResponseDto(
        @SerializedName("blank") val blankComponentsHeight: List<Int>?,
        @SerializedName("page_config") val pageConfig: PageConfigDto,
        @SerializedName("information") val informationComponents: List<InformationComponentDto>?,
        @SerializedName("action") val actionComponents: List<ActionComponentDto>?,
        @SerializedName("roulette") val rouletteComponents: List<RouletteComponentDto>?,
        @SerializedName("notice") val noticeComponents: List<NoticeComponentDto>?,
        @SerializedName("image") val imageComponents: List<ImageComponentDto>?,
        @SerializedName("page_entry_view") val pageEntryViewComponents: List<PageEntryViewComponentDto>?,
        @SerializedName("scratch_lottery") val scratchLotteryComponents: List<ScratchLotteryComponentDto>?,
        @SerializedName("boxed_information_list") val boxedInformationListComponents: List<BoxedInformationListComponentDto>?,
        @SerializedName("web") val webComponents: List<WebComponentDto>?,
    ) {
        /**
         * Common contract for component DTOs that convert themselves into a CampaignComponent;
         * implementers may narrow the return type to a subtype.
         */
        interface ComponentDto {
            fun toModel(): CampaignComponent
        }

        /**
         * Exposes the component lists under their JSON key names. blank and page_config are not
         * included, and absent lists appear as null values rather than missing keys. mapOf keeps
         * insertion order, so iteration follows the order written here, not the page's
         * componentOrder.
         */
        fun mapOfComponentNameToComponents(): Map<String, List<ComponentDto>?> {
            return mapOf(
                "information" to informationComponents,
                "action" to actionComponents,
                "roulette" to rouletteComponents,
                "notice" to noticeComponents,
                "boxed_information_list" to boxedInformationListComponents,
                "page_entry_view" to pageEntryViewComponents,
                "image" to imageComponents,
                "scratch_lottery" to scratchLotteryComponents,
                "web" to webComponents,
            )
        }

        data class ImageComponentDto(
            @SerializedName("url")
            val url: String,

            @SerializedName("style")
            val style: String,
        ) : ComponentDto {
            override fun toModel(): CampaignComponent {
                // The style string goes through toSizeStyle before it reaches the model.
                return ImageComponent(url, style.toSizeStyle())
            }
        }

        data class BoxedInformationListComponentDto(
            @SerializedName("title")
            val title: String,

            @SerializedName("items")
            val items: List<BoxedInformationComponentDto>,
        ) : ComponentDto {
            /**
             * Converts each boxed item in list order under the shared title; an empty items list
             * gives a component with no items.
             */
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
                 * Narrows the return type to BoxedInformationComponent so the list above receives
                 * typed items; imageUrl may stay null.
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
            /**
             * The notice lines are passed on unchanged and in order.
             */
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
             * buttonUrl passes through removeFirstCharacter before use, and the last constructor
             * argument is the constant true for every modular action.
             */
            override fun toModel(): CampaignComponent {
                return CampaignAction(
                    buttonText,
                    buttonEnable,
                    buttonUrl.removeFirstCharacter(),
                    statusMessage,
                    true,
                )
            }
        }

        data class PageConfigDto(
            @SerializedName("layout")
            val layout: LayoutDto,
        ) {
            /**
             * componentOrder lists component names as plain strings; dialog and toolbar are both
             * optional.
             */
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
                        // This getter has no backing field, so each read builds a fresh list from
                        // dialogDto. A missing dialog or missing sublists add nothing. For
                        // example, one reward message, no toast key and two pop-ups give three
                        // entries.
                        val components = mutableListOf<DialogComponent>()
                        // map is used only for its side effect of adding to components; the list
                        // it returns is discarded.
                        dialogDto?.rewardMessages?.map { components.add(it.toModel()) }
                        dialogDto?.toasts?.map { components.add(it.toModel()) }
                        dialogDto?.popUps?.map { components.add(it.toModel()) }

                        return components
                    }

                /**
                 * Each dialog kind is an optional list, and any of them may be omitted
                 * independently.
                 */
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
                         * Text and color strings are copied as-is into ToastComponent; the color
                         * is not parsed here.
                         */
                        override fun toModel(): ToastComponent {
                            return ToastComponent(
                                text = text,
                                color = color,
                            )
                        }
                    }
                }

                /**
                 * Only the toolbar text is modeled.
                 */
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
             * Copies every field by name into the model; deepLink is read from the deeplink key.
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
         * Roulette payload from the server: legacy text items, optional typed itemsV2, and
         * progress describing the spin.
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
                        // Unrecognised states, for example "paused", are logged and shown as IDLE
                        // instead of failing the mapping.
                        BuzzLog.w("BuzzBooster", "Unknown state: ${progress.state}")
                        RouletteComponent.State.IDLE
                    }
                },
                progress.index,
                progress.doneUrl?.removeFirstCharacter()
            )

            /**
             * result_index and done_url are nullable. toModel passes the index as-is and applies
             * removeFirstCharacter to doneUrl only when it is present.
             */
            data class ProgressDto(
                @SerializedName("state") val state: String,
                @SerializedName("result_index") val index: Int?,
                @SerializedName("done_url") val doneUrl: String?
            )

            /**
             * Typed roulette entry. Legacy items map to the same model with an empty reward type.
             */
            data class RouletteItemDto(
                @SerializedName("reward_type") val rewardType: String,
                @SerializedName("reward_text") val rewardText: String
            )
        }

        data class ScratchLotteryComponentDto(
            @SerializedName("state") val state: String,
            @SerializedName("result") val resultText: String,
            @SerializedName("scratchable") val scratchable: Boolean,
            @SerializedName("done_url") val doneUrl: String,
            @SerializedName("mot_url") val unScratchableUrl: String
        ) : ComponentDto {
            /**
             * The state string goes through toScratchLotteryState, and both URLs go through
             * removeFirstCharacter. The mot_url key is read into unScratchableUrl.
             */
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
             * The argument order here is url, width, height, which differs from the field order;
             * width and height stay strings.
             */
            override fun toModel(): CampaignComponent = WebComponent(url, width, height)
        }
    }

    /**
     * Opt-in marketing page; only notice is optional.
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
     * Referral page. Several Kotlin names differ from their keys: button_text is copyButtonText,
     * status_message is copyButtonGuideMessage, error_message is blockNavigationMessage, input_url
     * is verificationUrl and validate_url is authorizationUrl. referralInviterLimit is nullable.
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

    /**
     * Pop-up payload shared by result pages and modular dialogs; it implements ComponentDto
     * through the enclosing modular type.
     */
    data class PopUpComponentDto(
        @SerializedName("title") val title: String,
        @SerializedName("label") val label: String,
        @SerializedName("image_url") val imageUrl: String,
        @SerializedName("button_text") val buttonText: String,
    ) : ModularPageResponseDto.ComponentDto {
        // Narrows ComponentDto's return type to PopUpComponent, which is what lets
        // LayoutDto.dialogs add it to its list of DialogComponent.
        override fun toModel(): PopUpComponent {
            return PopUpComponent(
                title,
                label,
                imageUrl,
                buttonText,
            )
        }
    }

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
            // Unknown locations map to UNKNOWN instead of failing; "bottom" means below the key
            // visual image.
            val position = when (location) {
                "top" -> RibbonBannerComponent.Position.TOP
                "bottom" -> RibbonBannerComponent.Position.BOTTOM_OF_KEY_VISUAL_IMAGE
                else -> RibbonBannerComponent.Position.UNKNOWN
            }

            // Unknown types likewise map to UNKNOWN, and the server's "emphasize" spelling becomes
            // EMPHASIS.
            val buttonType = when (type) {
                "button_emphasize" -> RibbonBannerComponent.Type.BUTTON_EMPHASIS
                "banner_emphasize" -> RibbonBannerComponent.Type.BANNER_EMPHASIS
                else -> RibbonBannerComponent.Type.UNKNOWN
            }

            // campaignId, destination and deeplink stay nullable and are passed through unchanged.
            return RibbonBannerComponent(
                position = position,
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
     * Secret reward entry. The button_url key is read into actionUrl, and status stays a raw
     * string.
     */
    data class SecretRewardResponseDto(
        @SerializedName("background_color") val backgroundColor: String,
        @SerializedName("title") val title: String,
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("status") val status: String,
        @SerializedName("button_url") val actionUrl: String,
        @SerializedName("image_url") val imageUrl: String?
    )

    /**
     * Text and message for the share button; no conversion is defined for it.
     */
    data class SharingButtonResponseDto(
        @SerializedName("button_text") val buttonText: String,
        @SerializedName("share_message") val shareMessage: String
    )

    data class SharingResponseDto(
        @SerializedName("type") val type: String,
        @SerializedName("content") val content: String,
    ) {
        /**
         * Copies type and content unchanged into SharingComponent.
         */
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
            // CalendarDate.of returns a nullable date. When it yields null, this method returns
            // null rather than building a reward date without a date.
            val date = CalendarDate.of(this.date)
            return date?.let {
                SpecialRewardDate(
                    date = it,
                    iconUrl = this.iconUrl,
                    label = this.label
                )
            }
        }
    }

    /**
     * toolbarText defaults to null when the object is constructed in Kotlin without it; webUrl has
     * no default.
     */
    internal data class WebCampaignResponseDto(
        @SerializedName("toolbar_text") val toolbarText: String? = null,
        @SerializedName("web_url") val webUrl: String
    )

    /**
     * Stamp page. mainTitle is read from toolbar_text, and most display fields are nullable, while
     * stamp and layout are required.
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
        /**
         * Stamp board: a column count plus its missions in list order.
         */
        internal data class StampResponseDto(
            @SerializedName("column_count") val columnCount: Int,
            @SerializedName("missions") val missions: List<MissionResponseDto>
        )

        internal data class MissionResponseDto(
            @SerializedName("icon_url") val iconUrl: String,
            @SerializedName("name") val name: String
        )

        /**
         * Lists stamp page section names as plain strings in display order.
         */
        internal data class Layout(
            @SerializedName("component_order") val componentOrder: List<String>
        )
    }

}
