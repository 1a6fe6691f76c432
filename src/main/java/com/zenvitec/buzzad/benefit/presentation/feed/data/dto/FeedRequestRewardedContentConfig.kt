package com.zenvitec.buzzad.benefit.presentation.feed.data.dto

import droom.daro.a.oe.c

/**
 * Both lists may be null, which callers must handle apart from empty.
 */
data class FeedRequestRewardedContentConfig(
    @c("adnetwork_campaign_types")
    val adnetworkCampaignTypes: List<Int>? = null,
    @c("force_revenue_types")
    val forceRevenueTypes: List<String>? = null,
)
