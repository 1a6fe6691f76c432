/*
 * Groups the ad, article, rewarded-content and request-target settings of one feed request and
 * flattens them into direct properties. Each getter re-reads its nested config on every access and
 * copies any list into a new array.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.google.gson.annotations.SerializedName

/**
 * 피드 요청에 필요한 데이터를 나타내는 Value Object
 */
data class FeedRequestData(
    @SerializedName("ad")
    val adConfig: FeedRequestAdConfig,
    @SerializedName("article")
    val articleConfig: FeedRequestArticleConfig,
    @SerializedName("rewarded_content")
    val rewardedContentConfig: FeedRequestRewardedContentConfig,
    @SerializedName("request_target")
    val requestTarget: RequestTarget
) {

    /**
     * 요청할 광고 타입
     * nil 일 경우 [AdnetworkCampaignType.ZENVITEC_AD]를 반환
     */
    val adnetworkCampaignTypes: Array<AdnetworkCampaignType>
        get() {
            // Only a null list falls back to ZENVITEC_AD; an empty list stays empty.
            return rewardedContentConfig.adnetworkCampaignTypes?.toTypedArray()
                ?: arrayOf(AdnetworkCampaignType.ZENVITEC_AD)
        }

    /**
     * Null when the ad query params have no "categories" list, so callers must treat null apart
     * from an empty array.
     */
    val categories: Array<String>?
        get() = adConfig.queryParams.categories?.toTypedArray()

    val cpsCategories: Array<String>?
        get() = adConfig.queryParams.cpsCategories?.toTypedArray()

    /**
     * Comes from the rewarded-content config, not from the ad query params like the neighbouring
     * arrays.
     */
    val forceRevenueTypes: Array<String>?
        get() = rewardedContentConfig.forceRevenueTypes?.toTypedArray()

    val revenueTypes: Array<String>?
        get() = adConfig.queryParams.revenueTypes?.toTypedArray()

    val shouldLoadArticle: Boolean
        get() = articleConfig.enabled
}
