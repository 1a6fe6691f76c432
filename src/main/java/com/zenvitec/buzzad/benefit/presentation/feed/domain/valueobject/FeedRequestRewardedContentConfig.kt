package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

import com.google.gson.annotations.SerializedName
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType

/**
 * 리워드 콘텐츠 요청 설정을 나타내는 Value Object. Both lists may be null (absent), which differs
 * from empty.
 */
data class FeedRequestRewardedContentConfig(
    @SerializedName("adnetwork_campaign_types")
    val adnetworkCampaignTypes: List<AdnetworkCampaignType>? = null,
    @SerializedName("force_revenue_types")
    val forceRevenueTypes: List<String>? = null
)
