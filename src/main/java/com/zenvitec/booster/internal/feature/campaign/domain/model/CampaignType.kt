/*
 * Models each campaign kind as a sealed subtype that carries its component data and a string name.
 * toPage maps each kind to a Page. Modular campaigns take their name from
 * ModularCampaignType.value, so one subclass covers several names. Result, Deprecated, Unknown,
 * and Web or Unspecified modular campaigns all map to Page.Unknown.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

import com.zenvitec.booster.external.Page

sealed class CampaignType(open val name: String) {
    data class Attendance(
        val component: AttendanceCampaignComponent,
    ) : CampaignType("attendance")

    data class AttendanceV2(
        val component: AttendanceCampaignComponentV2,
    ) : CampaignType("attendance_v2")

    data class Referral(
        val component: ReferralCampaignComponent,
    ) : CampaignType("referral")

    data class Stamp(
        val component: StampCampaignComponent,
    ) : CampaignType("stamp")

    data class OptInMarketing(
        val component: OptInMarketingCampaignComponent,
    ) : CampaignType("opt_in_marketing")

    data class Result(
        val component: CampaignResultComponent,
    ) : CampaignType("result")

    /**
     * The name comes from the enum's value, so Roulette gives "roulette" rather than a fixed
     * label.
     */
    data class Modular(
        val modularCampaignType: ModularCampaignType,
        val component: ModularPageComponent,
    ) : CampaignType(modularCampaignType.value)

    /**
     * The name embeds the raw type, so type "coupon" yields "deprecated(coupon)".
     */
    data class Deprecated(val type: String) : CampaignType("deprecated($type)")

    object Unknown : CampaignType("unknown")

    enum class ModularCampaignType(val value: String) {
        Roulette("roulette"),
        ScratchLottery("scratch_lottery"),
        Web("web"),
        Unspecified("unspecified");
    }

    /**
     * This when is exhaustive over the sealed class and the nested enum, so a new subtype or enum
     * entry without a branch fails to compile.
     */
    fun toPage(): Page = when (this) {
        is Attendance -> Page.Attendance
        is AttendanceV2 -> Page.AttendanceSecretReward
        is Referral -> Page.Referral
        is Stamp -> Page.Stamp
        is OptInMarketing -> Page.OptInMarketing
        is Modular -> when (this.modularCampaignType) {
            ModularCampaignType.Roulette -> Page.Roulette
            ModularCampaignType.ScratchLottery -> Page.ScratchLottery
            ModularCampaignType.Web -> Page.Unknown
            ModularCampaignType.Unspecified -> Page.Unknown
        }

        is Result -> Page.Unknown
        is Unknown, is Deprecated -> Page.Unknown
    }
}
