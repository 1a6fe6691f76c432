package com.zenvitec.buzzad.benefit.core.models

import com.google.gson.annotations.SerializedName
import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType

/**
 * An ad campaign the server returned (one of the "ads" of an ads answer).
 */
data class Ad(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("call_to_action") val callToAction: String? = null,
    @SerializedName("revenue_type") val revenueType: String? = null,
    @SerializedName("creative") val creative: Creative? = null,
    @SerializedName("product") val product: Product? = null,
    @SerializedName("click_url") val clickUrl: String? = null,
    @SerializedName("reward") val reward: Int = 0,
    @SerializedName("adnetwork_campaign_type") private val adnetworkCampaignTypeValue: Int = 0,
    @SerializedName("action_reward") val actionReward: Int = 0,
    @SerializedName("reward_status") val rewardStatus: RewardStatus? = null,
    /** Where, after the landing, the reward is asked for (the action's conversion, for an action ad). */
    @SerializedName("conversion_check_url") val conversionCheckUrl: String? = null,
    /** Sent when the ad is clicked. */
    @SerializedName("click_trackers") val clickBeacons: List<String>? = null,
    /** The campaign's own values, handed back with its video's click. */
    @SerializedName("extra") val extra: Map<String, String>? = null,
    @SerializedName("payload") val payload: String? = null,
) {
    /**
     * Where the campaign comes from; an unknown code counts as the SDK's own ad.
     */
    val adnetworkCampaignType: AdnetworkCampaignType?
        get() = AdnetworkCampaignType.from(adnetworkCampaignTypeValue)

    /**
     * Rewarded, as the client sees it, only after an action the user completes after landing
     * (install, sign-up, quiz, purchase ...), not for the landing itself (cpm, cpc, cpv).
     */
    val isActionTypeForClient: Boolean
        get() = AdRevenueType.getAdRevenueTypeFromName(revenueType).let {
            it != null && it !in LANDING_TYPES
        }

    /** Whether the user already got this ad's reward (as the server says). */
    enum class RewardStatus {
        @SerializedName("received") RECEIVED,
    }

    /** A shopping (CPS) ad. */
    fun isCps(): Boolean = AdRevenueType.CPS.value.equals(revenueType, ignoreCase = true)

    private companion object {
        val LANDING_TYPES = setOf(AdRevenueType.CPM, AdRevenueType.CPC, AdRevenueType.CPV, AdRevenueType.EXCPS)
    }
}
