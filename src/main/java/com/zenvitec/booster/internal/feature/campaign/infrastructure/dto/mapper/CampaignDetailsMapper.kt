/*
 * Converts a campaign page response into the domain CampaignDetails, with one public method per
 * page kind: referral, stamp, attendance, attendance V2, opt-in marketing, result, deprecated,
 * modular and unknown. Except for the deprecated and unknown builders, each method deserializes
 * the page's details JSON into the matching nested DTO of CampaignPageResponseDto, using a new
 * Gson instance each time. It then builds the toolbar and the typed component. The modular builder
 * reads modularPageDetails instead. The private helpers turn name lists, date strings and
 * description pairs into model values for the stamp and both attendance builders. The class holds
 * no fields, so calls share no state.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.mapper

import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceCampaignComponentV2
import com.zenvitec.booster.internal.feature.campaign.domain.model.BlankComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Calendar
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDate
import com.zenvitec.booster.internal.feature.campaign.domain.model.CalendarDescription
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignInfo
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignReferral
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignResultComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Component
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Notice
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.RouletteComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.UnknownCampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.WebComponent
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignPageResponseDto
import com.zenvitec.booster.internal.feature.component.ImageBannerComponent
import com.zenvitec.booster.internal.feature.component.ScratchLotteryComponent
import com.zenvitec.booster.internal.feature.component.SecretRewardComponent
import com.zenvitec.booster.internal.feature.component.SharingButtonComponent
import com.google.gson.Gson
import java.text.ParseException

/**
 * Drops the first character of a URL-like string, so "/attend" becomes "attend" and "a" becomes
 * ""; an empty string is returned unchanged, so substring is never given an out-of-range start.
 */
internal fun String.removeFirstCharacter(): String =
    if (isEmpty()) this else substring(1, length)

internal class CampaignDetailsMapper {

    // Maps a layout name to a Component by exact, case-sensitive match; any other name, such as
    // "Stamp" or "banner", becomes Component.UNKNOWN instead of failing.
    private fun parseComponent(componentName: String): Component {
        return when (componentName) {
            "stamp" -> Component.STAMP
            "main_image" -> Component.MAIN_IMAGE
            "information" -> Component.INFORMATION
            "notice" -> Component.NOTICE
            "sub_image" -> Component.SUB_IMAGE
            else -> Component.UNKNOWN
        }
    }

    // Converts each date string with CalendarDate.of and quietly skips those for which it returns
    // null, so the result keeps input order but may be shorter than the input or empty.
    @Throws(ParseException::class)
    private fun parseCalendarDates(data: List<String>): List<CalendarDate> {
        val dates: MutableList<CalendarDate> = mutableListOf()
        for (datum in data) {
            CalendarDate.of(datum)?.let { dates.add(it) }
        }
        return dates
    }

    // Sends every name through parseComponent, so the output has the same length and order as the
    // input, with unrecognised names kept as UNKNOWN entries.
    private fun parseComponents(components: List<String>): List<Component> {
        val dates: MutableList<Component> = mutableListOf()
        for (component in components) {
            dates.add(parseComponent(component))
        }
        return dates
    }

    // Only a list of exactly two strings is used, as the first and second description; an empty
    // list, a single entry or three entries all give a pair of empty strings.
    private fun parseCalendarDescription(data: List<String>): CalendarDescription {
        return if (data.size == 2) {
            CalendarDescription(data[0], data[1])
        } else {
            CalendarDescription("", "")
        }
    }

    // Builds a referral page whose toolbar has no sharing; both referral URLs lose their first
    // character, and the reward message comes from the DTO when present, otherwise it is null.
    fun fromReferralCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val referralCampaign = Gson().fromJson(
            campaignPageResponseDto.pageDetails,
            CampaignPageResponseDto.ReferralCampaignResponseDto::class.java
        )
        val pageId = campaignPageResponseDto.pageId
        val rewardMessage = null
        val toolbarComponent = ToolbarComponent(text = referralCampaign.toolbarText, null)
        val campaignInfo = CampaignInfo(
            firstTitle = referralCampaign.firstTitle,
            secondTitle = referralCampaign.secondTitle,
            guideMessage = referralCampaign.guideMessage
        )
        // Also derives maxRegistered: the inviter limit as an Int, or null when the limit is
        // absent or 0, so a null maximum always goes with an uncapped registration count.
        val campaignReferral = CampaignReferral(
            code = referralCampaign.code,
            codeDescription = referralCampaign.codeDescription,
            copyButtonText = referralCampaign.copyButtonText,
            copyButtonGuideText = referralCampaign.copyButtonGuideMessage,
            navigateEnable = referralCampaign.navigateEnable,
            referralMessage = referralCampaign.referralMessage,
            blockNavigationMessage = referralCampaign.blockNavigationMessage,
            referral = Referral(
                verificationUrl = referralCampaign.verificationUrl.removeFirstCharacter(),
                authorizationUrl = referralCampaign.authorizationUrl.removeFirstCharacter()
            ),
            // A limit of 0 means no limit; otherwise the registered count is capped at the limit
            effectiveRegistrations = referralCampaign.referralInviterLimit?.let {
                // Worked values: limit 5 with 3 registered gives 3, limit 5 with 7 registered
                // gives 5, and limit 0 with 7 registered gives 7; an absent limit skips this
                // block, and the elvis falls back to the raw registered count.
                if (it == 0 || referralCampaign.currentRegistered < it) {
                    referralCampaign.currentRegistered
                } else {
                    it
                }
            } ?: referralCampaign.currentRegistered,
            maxRegistered = referralCampaign.referralInviterLimit?.toInt()?.takeIf { it != 0 }
        )

        val notice = Notice(referralCampaign.notice)
        return CampaignDetails(
            id = pageId,
            type = CampaignType.Referral(
                component = ReferralCampaignComponent(
                    campaignInfo = campaignInfo,
                    campaignReferral = campaignReferral,
                    notice = notice,
                    rewardMessage = referralCampaign.rewardMessage?.toModel() ?: rewardMessage
                )
            ),
            toolbar = toolbarComponent
        )
    }

    // Builds a stamp page whose toolbar title is the main title; a missing first title, second
    // title or guide message becomes an empty string instead of null.
    fun fromStampCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val stampCampaign = Gson().fromJson(
            campaignPageResponseDto.pageDetails,
            CampaignPageResponseDto.StampCampaignResponseDto::class.java
        )
        val pageId = campaignPageResponseDto.pageId
        val toolbarComponent = ToolbarComponent(text = stampCampaign.mainTitle, null)
        val campaignInfo = CampaignInfo(
            firstTitle = stampCampaign.firstTitle ?: "",
            secondTitle = stampCampaign.secondTitle ?: "",
            guideMessage = stampCampaign.guideMessage ?: ""
        )
        // Mission ids are their list positions, so three missions get ids 0, 1 and 2 in server
        // order; notice and participate URL stay null when absent, and parseComponents translates
        // the layout's component order.
        return CampaignDetails(
            id = pageId,
            type = CampaignType.Stamp(
                component = StampCampaignComponent(
                    campaignInfo = campaignInfo,
                    mainImageUrl = stampCampaign.mainImageUrl,
                    subImageUrl = stampCampaign.subImageUrl,
                    missions = stampCampaign.stamp.missions.mapIndexed { index, missionResponseDto ->
                        StampCampaignComponent.Mission(
                            id = index,
                            name = missionResponseDto.name,
                            iconUrl = missionResponseDto.iconUrl
                        )
                    },
                    columnCount = stampCampaign.stamp.columnCount,
                    notice = stampCampaign.notice?.let {
                        Notice(it)
                    },
                    components = parseComponents(stampCampaign.layout.componentOrder),
                    participated = stampCampaign.participated,
                    participateUrl = stampCampaign.participateUrl?.removeFirstCharacter(),
                    participateButtonText = stampCampaign.participateButtonText
                )
            ),
            toolbar = toolbarComponent
        )
    }

    // Builds the first kind of attendance page, with campaign info, a calendar, a call-to-action
    // that keeps the server's status message, a notice and an optional reward message; its toolbar
    // never has sharing.
    @Throws(ParseException::class)
    fun fromAttendanceCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val attendanceCampaign = campaignPageResponseDto.pageDetails.let {
            Gson().fromJson(
                it,
                CampaignPageResponseDto.AttendanceCampaignResponseDto::class.java
            )
        }
        // Falls back to CalendarDate.getToday() when CalendarDate.of returns null for the server's
        // today; the calendar's month and year below are both read from this chosen value.
        val today = CalendarDate.of(attendanceCampaign.today) ?: CalendarDate.getToday()
        val pageId = campaignPageResponseDto.pageId
        val toolbarComponent = ToolbarComponent(
            text = attendanceCampaign.toolbarText,
            sharing = null
        )
        val campaignInfo = CampaignInfo(
            firstTitle = attendanceCampaign.firstTitle,
            secondTitle = attendanceCampaign.secondTitle,
            guideMessage = attendanceCampaign.guideMessage
        )
        val imageUrl = attendanceCampaign.imageUrl
        // The button is always visible on this page, and its action URL loses its first character
        // like the other action URLs in this mapper.
        val action = CampaignAction(
            text = attendanceCampaign.buttonText,
            enable = attendanceCampaign.buttonEnable,
            actionUrl = attendanceCampaign.buttonUrl.removeFirstCharacter(),
            statusMessage = attendanceCampaign.statusMessage,
            visibility = true
        )
        // The start date also uses the fixed fallback when CalendarDate.of cannot parse a
        // non-empty value, while the end date has no fallback and stays null when it is null,
        // empty or unparseable. Attended dates fill the first highlight set and highlighted dates
        // the second, both filtered by parseCalendarDates. Special reward dates drop entries whose
        // toModel returns null, and they stay null when the list is absent.
        val calendar = Calendar(
            today = today,
            // Fixed fallback start date when none is given
            startDate = attendanceCampaign.startDate?.takeIf { it.isNotEmpty() }?.let {
                CalendarDate.of(attendanceCampaign.startDate)
            } ?: CalendarDate(1996, 4, 13),
            endDate = attendanceCampaign.endDate?.takeIf { it.isNotEmpty() }?.let {
                CalendarDate.of(attendanceCampaign.endDate)
            },
            calendarDescription = parseCalendarDescription(attendanceCampaign.calendarDescription),
            firstHighlightedDate = parseCalendarDates(attendanceCampaign.attendedDate),
            secondHighlightedDate = parseCalendarDates(attendanceCampaign.highlightedDate),
            highlightIconUrl = attendanceCampaign.highlightIconUrl,
            specialRewardDates = attendanceCampaign.specialRewardDates?.mapNotNull { specialRewardDate ->
                specialRewardDate.toModel()
            },
            month = today.month,
            year = today.year
        )

        // The notice is always created here, whereas the stamp, opt-in and result pages build one
        // only when the DTO has it.
        val notice = Notice(attendanceCampaign.notice)
        return CampaignDetails(
            id = pageId,
            type = CampaignType.Attendance(
                component = AttendanceCampaignComponent(
                    campaignInfo = campaignInfo,
                    imageUrl = imageUrl,
                    action = action,
                    calendar = calendar,
                    notice = notice,
                    rewardMessage = attendanceCampaign.rewardMessage?.toModel()
                )
            ),
            toolbar = toolbarComponent
        )
    }

    // Builds the second kind of attendance page with the same calendar rules as the first, but
    // with toolbar sharing taken from the DTO. It has no campaign info and no reward message. It
    // adds secret rewards, a bottom sheet, image banners, a sharing button and ribbon banners.
    @Throws(ParseException::class)
    fun fromAttendanceCampaignV2PageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val attendanceCampaign = Gson().fromJson(
            campaignPageResponseDto.pageDetails,
            CampaignPageResponseDto.AttendanceCampaignV2ResponseDto::class.java
        )
        // Same fallback to CalendarDate.getToday() as the first attendance page.
        val today = CalendarDate.of(attendanceCampaign.today) ?: CalendarDate.getToday()
        val pageId = campaignPageResponseDto.pageId
        val toolbarComponent = ToolbarComponent(
            text = attendanceCampaign.toolbarText,
            sharing = attendanceCampaign.sharing?.toModel()
        )
        val imageUrl = attendanceCampaign.imageUrl
        // Unlike the first attendance page, the status message is always empty here.
        val action = CampaignAction(
            text = attendanceCampaign.buttonText,
            enable = attendanceCampaign.buttonEnable,
            actionUrl = attendanceCampaign.buttonUrl.removeFirstCharacter(),
            statusMessage = "",
            visibility = true
        )
        // Same date rules as the first attendance page: the fixed start date covers null, empty
        // and unparseable values, and the end date stays null for them.
        val calendar = Calendar(
            today = today,
            // Fixed fallback start date when none is given
            startDate = attendanceCampaign.startDate?.takeIf { it.isNotEmpty() }?.let {
                CalendarDate.of(attendanceCampaign.startDate)
            } ?: CalendarDate(1996, 4, 13),
            endDate = attendanceCampaign.endDate?.takeIf { it.isNotEmpty() }?.let {
                CalendarDate.of(attendanceCampaign.endDate)
            },
            calendarDescription = parseCalendarDescription(attendanceCampaign.calendarDescription),
            firstHighlightedDate = parseCalendarDates(attendanceCampaign.attendedDate),
            secondHighlightedDate = parseCalendarDates(attendanceCampaign.highlightedDate),
            highlightIconUrl = attendanceCampaign.highlightIconUrl,
            specialRewardDates = attendanceCampaign.specialRewardDates?.mapNotNull { specialRewardDate ->
                specialRewardDate.toModel()
            },
            month = today.month,
            year = today.year
        )

        val notice = Notice(attendanceCampaign.notice)

        return CampaignDetails(
            id = pageId,
            type = CampaignType.AttendanceV2(
                component = AttendanceCampaignComponentV2(
                    imageUrl = imageUrl,
                    action = action,
                    calendar = calendar,
                    notice = notice,
                    secretReward = attendanceCampaign.secretReward?.let { secretReward ->
                        if (secretReward.size == 2) {
                            // Built only when the server sends exactly two secret rewards: index 0
                            // fills the left side and index 1 the right. A status of "enabled" or
                            // "rewarded" maps to that state, and any other value becomes Disabled.
                            SecretRewardComponent(
                                leftBackgroundColor = secretReward[0].backgroundColor,
                                leftText = secretReward[0].title,
                                leftButtonText = secretReward[0].buttonText,
                                leftState = when (secretReward[0].status) {
                                    "enabled" -> SecretRewardComponent.State.Enabled
                                    "rewarded" -> SecretRewardComponent.State.Rewarded
                                    else -> SecretRewardComponent.State.Disabled
                                },
                                leftActionUrl = secretReward[0].actionUrl.removeFirstCharacter(),
                                leftImageUrl = secretReward[0].imageUrl,
                                rightBackgroundColor = secretReward[1].backgroundColor,
                                rightText = secretReward[1].title,
                                rightButtonText = secretReward[1].buttonText,
                                rightState = when (secretReward[1].status) {
                                    "enabled" -> SecretRewardComponent.State.Enabled
                                    "rewarded" -> SecretRewardComponent.State.Rewarded
                                    else -> SecretRewardComponent.State.Disabled
                                },
                                rightActionUrl = secretReward[1].actionUrl.removeFirstCharacter(),
                                rightImageUrl = secretReward[1].imageUrl
                            )
                        } else {
                            // Any other count, such as one or three entries, drops the secret
                            // reward section entirely; an absent list also gives null.
                            null
                        }
                    },
                    bottomSheet = attendanceCampaign.bottomSheet?.toModel(),
                    imageBanner = ImageBannerComponent(attendanceCampaign.imageBanner?.map { it.toModel() } ?: listOf()),
                    sharingButton = attendanceCampaign.sharingButton?.let {
                        // The sharing button is filled with colour exactly when the attendance
                        // button is disabled, so buttonEnable false gives isColorFilled true.
                        // Image banners default to an empty list, while ribbon banners stay null
                        // when absent.
                        SharingButtonComponent(
                            buttonText = attendanceCampaign.sharingButton.buttonText,
                            shareMessage = attendanceCampaign.sharingButton.shareMessage,
                            isColorFilled = !attendanceCampaign.buttonEnable
                        )
                    },
                    ribbonBanners = attendanceCampaign.ribbonBanners?.map { it.toModel() }
                )
            ),
            toolbar = toolbarComponent
        )
    }

    // Builds an opt-in marketing page whose action has an empty URL and an empty status message,
    // while its visibility and enabled state come from the DTO.
    fun fromOptInMarketingCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val optInMarketingCampaign = Gson().fromJson(
            campaignPageResponseDto.pageDetails,
            CampaignPageResponseDto.OptInMarketingCampaignResponseDto::class.java
        )
        val pageId = campaignPageResponseDto.pageId
        val toolbarComponent = ToolbarComponent(
            text = optInMarketingCampaign.toolbarText,
            sharing = null
        )
        val imageUrl = optInMarketingCampaign.imageUrl
        val action = CampaignAction(
            text = optInMarketingCampaign.buttonText,
            enable = optInMarketingCampaign.buttonEnable,
            actionUrl = "",
            statusMessage = "",
            visibility = optInMarketingCampaign.buttonVisibility
        )

        // The notice stays null when the DTO has none.
        val notice = optInMarketingCampaign.notice?.let { Notice(it) }

        return CampaignDetails(
            id = pageId,
            type = CampaignType.OptInMarketing(
                component = OptInMarketingCampaignComponent(
                    imageUrl = imageUrl,
                    action = action,
                    notice = notice
                )
            ),
            toolbar = toolbarComponent
        )
    }

    // Builds a result page by copying image, body, label and name, with notice and popup included
    // only when the DTO provides them.
    fun fromCampaignResultPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val resultCampaign = Gson().fromJson(
            campaignPageResponseDto.pageDetails,
            CampaignPageResponseDto.CampaignResultResponseDto::class.java
        )
        val pageId = campaignPageResponseDto.pageId
        val toolbarComponent = ToolbarComponent(
            text = resultCampaign.toolbarText,
            sharing = null
        )
        return CampaignDetails(
            id = pageId,
            type = CampaignType.Result(
                component = CampaignResultComponent(
                    imageUrl = resultCampaign.imageUrl,
                    body = resultCampaign.body,
                    notice = resultCampaign.notice?.let { Notice(it) },
                    popUp = resultCampaign.popUp?.toModel(),
                    label = resultCampaign.label,
                    name = resultCampaign.name
                )
            ),
            toolbar = toolbarComponent
        )
    }

    // Builds a page that only records the response's page type in CampaignType.Deprecated, without
    // reading any details JSON.
    fun fromDeprecatedCampaign(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val pageId = campaignPageResponseDto.pageId
        // The toolbar title is a fixed string, since no details payload is read here.
        val toolbarComponent = ToolbarComponent(
            text = "이벤트",
            sharing = null
        )
        return CampaignDetails(
            id = pageId,
            type = CampaignType.Deprecated(
                type = campaignPageResponseDto.pageType
            ),
            toolbar = toolbarComponent
        )
    }

    // Builds a modular page from modularPageDetails rather than pageDetails. Components follow the
    // layout's component order, each name takes the next unused entry of that name, and a blank
    // spacer may come before it. The page subtype depends on which component classes appear.
    fun fromModularPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val modularPageResponse = Gson().fromJson(
            campaignPageResponseDto.modularPageDetails,
            CampaignPageResponseDto.ModularPageResponseDto::class.java
        )
        // Each list is copied into a new mutable list so that entries can be used up with
        // removeAt(0) below; a name whose list is null keeps a null value and so resolves to
        // UnknownCampaignComponent.
        val componentNameToComponentsMap = modularPageResponse.mapOfComponentNameToComponents().mapValues { it.value?.toMutableList() }

        val components = mutableListOf<CampaignComponent>()
        // A repeated name takes successive entries: the order [image, image] with two image
        // entries gives the first and then the second, and a third image would get
        // UnknownCampaignComponent once the list is empty. An unmatched name also becomes
        // UnknownCampaignComponent, so the output has one component per order entry plus spacers.
        modularPageResponse.pageConfig.layout.componentOrder.forEachIndexed { componentIndex, componentName ->
            val campaignComponent: CampaignComponent =
                componentNameToComponentsMap[componentName]?.takeIf { it.isNotEmpty() }?.removeAt(0)?.toModel() ?: UnknownCampaignComponent

            // A blank spacer precedes the component when a height is configured for its position
            modularPageResponse.blankComponentsHeight?.let { heights ->
                if (heights.isNotEmpty()) {
                    // Heights are matched to positions by index: with order [a, b, c] and heights
                    // [10, 20], a and b get spacers of 10 and 20 while c gets none; a height of 0
                    // still adds a spacer.
                    if (heights.size > componentIndex) {
                        val blankComponent = BlankComponent(heights.elementAt(componentIndex).toInt())
                        components.add(blankComponent)
                    }
                }
            }

            // The component is added after its spacer, so each spacer sits directly before the
            // component at the same order index.
            components.add(campaignComponent)
        }

        // The toolbar is null when the layout defines none, and a modular toolbar never carries
        // sharing.
        val toolbarComponent = modularPageResponse.pageConfig.layout.toolbar?.let { ToolbarComponent(
            text = it.text,
            sharing = null
        ) }

        // The first match wins, so a page holding both a roulette and a web component is classed
        // as Roulette; spacers and unknown components never decide the type.
        val modularPageType = when {
            components.any { it is RouletteComponent } -> CampaignType.ModularCampaignType.Roulette
            components.any { it is ScratchLotteryComponent } -> CampaignType.ModularCampaignType.ScratchLottery
            components.any { it is WebComponent } -> CampaignType.ModularCampaignType.Web
            else -> CampaignType.ModularCampaignType.Unspecified
        }

        // Dialogs are passed straight through from the layout.
        return CampaignDetails(
            id = campaignPageResponseDto.pageId,
            type = CampaignType.Modular(
                modularCampaignType = modularPageType,
                component = ModularPageComponent(
                    components = components,
                    dialogs = modularPageResponse.pageConfig.layout.dialogs
                )
            ),
            toolbar = toolbarComponent
        )
    }

    // Fallback for unrecognised page kinds: only the page id is kept, with type Unknown and no
    // toolbar.
    fun fromUnknownCampaignPageResponseDto(campaignPageResponseDto: CampaignPageResponseDto): CampaignDetails {
        val pageId = campaignPageResponseDto.pageId

        return CampaignDetails(
            id = pageId,
            type = CampaignType.Unknown,
            toolbar = null
        )
    }
}
