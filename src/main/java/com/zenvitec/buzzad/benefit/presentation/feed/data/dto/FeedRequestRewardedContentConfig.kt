/*
 * Carries two optional JSON lists: integer campaign types and string revenue types. A list is
 * null, not empty, when its key is missing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import com.google.gson.annotations.SerializedName

data class FeedRequestRewardedContentConfig(
    @SerializedName("adnetwork_campaign_types")
    val adnetworkCampaignTypes: List<Int>? = null,
    @SerializedName("force_revenue_types")
    val forceRevenueTypes: List<String>? = null,
)
