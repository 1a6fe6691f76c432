/*
 * Converts the feed remote-config DTO tree into domain value objects, filling in fields the server
 * left out. transform is the only public entry point: it maps the top-level request data, filters
 * and tabs. Each tab reuses the same filter and request-data helpers, so one nested shape is
 * handled by one set of functions. The helpers keep no state, so calls can happen in any order.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.mapper

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedFilterConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestContentConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedTabConfig

class FeedRemoteConfigMapper {
    companion object {
        /**
         * Used by transform when the DTO leaves autoLoadingEnabled null, so a missing field turns
         * auto-loading on.
         */
        const val DEFAULT_AUTOLOADING_ENABLED = true
    }

    /**
     * Always builds a config object, even for a null DTO; each query-param list then stays null
     * instead of the whole ad config being dropped.
     */
    private fun toAdConfig(dto: com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestAdConfig?): com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestAdConfig =
        com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestAdConfig(
            com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedAdQueryParamsConfig(
                dto?.queryParams?.revenueTypes,
                dto?.queryParams?.categories,
                dto?.queryParams?.cpsCategories,
            ),
        )

    /**
     * A null DTO and a null enabled flag both give a disabled article config.
     */
    private fun toArticleConfig(dto: FeedRequestContentConfig?): com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestArticleConfig =
        com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestArticleConfig(dto?.enabled ?: false)

    /**
     * Unlike the other helpers, this returns null for a null DTO, so a tab or filter without data
     * carries no request data at all. A null requestTarget falls back to the V3_ADS path before
     * RequestTarget.map converts it.
     */
    private fun toRequestData(dto: com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestData?): com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestData? =
        dto?.let {
            com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestData(
                toAdConfig(it.adConfig),
                toArticleConfig(it.contentConfig),
                toRewardedContentConfig(it.rewardedContentConfig),
                RequestTarget.map(it.requestTarget ?: RequestTarget.V3_ADS.path),
            )
        }

    /**
     * Each campaign type entry is converted with toInt before AdnetworkCampaignType.from; a null
     * DTO or list leaves the list null.
     */
    private fun toRewardedContentConfig(dto: com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestRewardedContentConfig?): com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestRewardedContentConfig =
        com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRequestRewardedContentConfig(
            dto?.adnetworkCampaignTypes?.map { AdnetworkCampaignType.from(it.toInt()) },
            dto?.forceRevenueTypes,
        )

    /**
     * Keeps null as null rather than an empty list; filters keep their order and names one to one.
     */
    private fun toFilterConfigs(dto: List<FeedFilterConfig>?): List<com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedFilterConfig>? =
        dto?.map { filter ->
            com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedFilterConfig(filter.name, toRequestData(filter.data))
        }

    /**
     * Each tab gets its own request data and filters, built by the same helpers as the top-level
     * config.
     */
    private fun toTabConfigs(dto: List<FeedTabConfig>?): List<com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedTabConfig>? =
        dto?.map { tab ->
            com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedTabConfig(
                tab.name,
                toRequestData(tab.data),
                toFilterConfigs(tab.filters),
            )
        }

    /**
     * Only autoLoadingEnabled gets a default here; request data, filters and tabs stay null when
     * absent.
     */
    fun transform(dto: com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRemoteConfig): com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig =
        with(dto) {
            com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig(
                autoLoadingEnabled ?: DEFAULT_AUTOLOADING_ENABLED,
                toRequestData(data),
                toFilterConfigs(filters),
                toTabConfigs(tabs),
            )
        }
}
