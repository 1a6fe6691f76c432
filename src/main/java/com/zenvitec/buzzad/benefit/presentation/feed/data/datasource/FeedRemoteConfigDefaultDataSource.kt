/*
 * Builds a hard-coded feed remote-config record and emits it from load as a read-only source. The
 * record holds one tab with seven filters. Each filter pairs an ad query made of revenue-type
 * strings, a content-loading flag, rewarded-content campaign types and a request target. The
 * record is built again on every load call.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedAdQueryParamsConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedFilterConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestAdConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestContentConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestData
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRequestRewardedContentConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedTabConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import io.reactivex.Single

class FeedRemoteConfigDefaultDataSource(): FeedRemoteConfigReadOnlyDataSource {

    /**
     * Every filter is assembled the same way: query params go into an ad config, which is combined
     * with a content config, a rewarded-content config and a request target in a FeedRequestData,
     * and a FeedFilterConfig then gives it a name.
     */
    private fun createDefaultRecord(): FeedRemoteConfigRecord {

        // The catch-all filter's revenue list is the single value "-cps", the only entry in this
        // file with a leading "-", while the shopping filter below asks for "cps" alone.
        val allQueryParams = FeedAdQueryParamsConfig(
            listOf("-cps"), null, null
        )
        val allRequestAdConfig = FeedRequestAdConfig(
            queryParams = allQueryParams
        )
        // Only the catch-all filter passes true here; every other filter passes false.
        val allRequestContentConfig = FeedRequestContentConfig(
            true
        )
        // Campaign types 0 to 3 appear only in the catch-all and click filters; the join, SNS,
        // video and shopping filters use 0 and 1, and the content filter uses 2 and 3.
        val allRequestRewardedContentConfig = FeedRequestRewardedContentConfig(
            adnetworkCampaignTypes = listOf(0, 1, 2, 3)
        )
        // Every filter targets "api/v3/ads" except the content filter, which targets
        // "api/v3/contents".
        val allFilterRequestData = FeedRequestData(
            adConfig = allRequestAdConfig,
            contentConfig = allRequestContentConfig,
            rewardedContentConfig = allRequestRewardedContentConfig,
            requestTarget = "api/v3/ads"
        )
        val allFilter = FeedFilterConfig(
            name = "전체",
            data = allFilterRequestData
        )

        // The click filter shares "cpm" and "cpc" with the content filter, which adds "cpcquiz".
        val clickQueryParams = FeedAdQueryParamsConfig(
            listOf("cpm", "cpc"), null, null
        )
        val clickRequestAdConfig = FeedRequestAdConfig(
            queryParams = clickQueryParams
        )
        val clickRequestContentConfig = FeedRequestContentConfig(
            false
        )
        val clickRequestRewardedContentConfig = FeedRequestRewardedContentConfig(
            adnetworkCampaignTypes = listOf(0, 1, 2, 3)
        )
        val clickFilterRequestData = FeedRequestData(
            adConfig = clickRequestAdConfig,
            contentConfig = clickRequestContentConfig,
            rewardedContentConfig = clickRequestRewardedContentConfig,
            requestTarget = "api/v3/ads"
        )
        val clickFilter = FeedFilterConfig(
            name = "클릭적립",
            data = clickFilterRequestData
        )

        // "cpcquiz" appears both here and in the content filter's revenue list.
        val joinQueryParams = FeedAdQueryParamsConfig(
            listOf("cpi", "cpa", "cpq", "cpe", "cpqlite", "cpcquiz"), null, null
        )
        val joinRequestAdConfig = FeedRequestAdConfig(
            queryParams = joinQueryParams
        )
        val joinRequestContentConfig = FeedRequestContentConfig(
            false
        )
        val joinRequestRewardedContentConfig = FeedRequestRewardedContentConfig(
            adnetworkCampaignTypes = listOf(0, 1)
        )
        val joinFilterRequestData = FeedRequestData(
            adConfig = joinRequestAdConfig,
            contentConfig = joinRequestContentConfig,
            rewardedContentConfig = joinRequestRewardedContentConfig,
            requestTarget = "api/v3/ads"
        )
        val joinFilter = FeedFilterConfig(
            name = "참여적립",
            data = joinFilterRequestData
        )

        val snsQueryParams = FeedAdQueryParamsConfig(
            listOf("cpk", "cpl", "cpinsta", "cpyoutube", "cpylike", "cptiktok", "cpnstore"), null, null
        )
        val snsRequestAdConfig = FeedRequestAdConfig(
            queryParams = snsQueryParams
        )
        val snsRequestContentConfig = FeedRequestContentConfig(
            false
        )
        val snsRequestRewardedContentConfig = FeedRequestRewardedContentConfig(
            adnetworkCampaignTypes = listOf(0, 1)
        )
        val snsFilterRequestData = FeedRequestData(
            adConfig = snsRequestAdConfig,
            contentConfig = snsRequestContentConfig,
            rewardedContentConfig = snsRequestRewardedContentConfig,
            requestTarget = "api/v3/ads"
        )
        val snsFilter = FeedFilterConfig(
            name = "SNS적립",
            data = snsFilterRequestData
        )

        val videoQueryParams = FeedAdQueryParamsConfig(
            listOf("cpy"), null, null
        )
        val videoRequestAdConfig = FeedRequestAdConfig(
            queryParams = videoQueryParams
        )
        val videoRequestContentConfig = FeedRequestContentConfig(
            false
        )
        val videoRequestRewardedContentConfig = FeedRequestRewardedContentConfig(
            adnetworkCampaignTypes = listOf(0, 1)
        )
        val videoFilterRequestData = FeedRequestData(
            adConfig = videoRequestAdConfig,
            contentConfig = videoRequestContentConfig,
            rewardedContentConfig = videoRequestRewardedContentConfig,
            requestTarget = "api/v3/ads"
        )
        val videoFilter = FeedFilterConfig(
            name = "영상적립",
            data = videoFilterRequestData
        )

        val contentQueryParams = FeedAdQueryParamsConfig(
            listOf("cpm", "cpc", "cpcquiz"), null, null
        )
        val contentRequestAdConfig = FeedRequestAdConfig(
            queryParams = contentQueryParams
        )
        val contentRequestContentConfig = FeedRequestContentConfig(
            false
        )
        // This is the only filter that sets forceRevenueTypes; the other filters omit it and take
        // the constructor's default.
        val contentRequestRewardedContentConfig = FeedRequestRewardedContentConfig(
            adnetworkCampaignTypes = listOf(2, 3),
            forceRevenueTypes = listOf("cpcquiz")
        )
        val contentFilterRequestData = FeedRequestData(
            adConfig = contentRequestAdConfig,
            contentConfig = contentRequestContentConfig,
            rewardedContentConfig = contentRequestRewardedContentConfig,
            requestTarget = "api/v3/contents"
        )
        val contentFilter = FeedFilterConfig(
            name = "콘텐츠적립",
            data = contentFilterRequestData
        )

        val shoppingQueryParams = FeedAdQueryParamsConfig(
            listOf("cps"), null, null
        )
        val shoppingRequestAdConfig = FeedRequestAdConfig(
            queryParams = shoppingQueryParams
        )
        val shoppingRequestContentConfig = FeedRequestContentConfig(
            false
        )
        val shoppingRequestRewardedContentConfig = FeedRequestRewardedContentConfig(
            adnetworkCampaignTypes = listOf(0, 1)
        )
        val shoppingFilterRequestData = FeedRequestData(
            adConfig = shoppingRequestAdConfig,
            contentConfig = shoppingRequestContentConfig,
            rewardedContentConfig = shoppingRequestRewardedContentConfig,
            requestTarget = "api/v3/ads"
        )
        val shoppingFilter = FeedFilterConfig(
            name = "쇼핑적립",
            data = shoppingFilterRequestData
        )

        // This list sets the order of the filters within the tab, with the catch-all filter first.
        val filters = listOf(
            allFilter,
            clickFilter,
            joinFilter,
            snsFilter,
            videoFilter,
            contentFilter,
            shoppingFilter
        )
        // A single tab holds all seven filters.
        val tabs = listOf(
            FeedTabConfig(
                name = "광고 적립",
                filters = filters
            )
        )
        // The record carries the fixed unit ID below, not the caller's. Only the auto-loading
        // flag and the tabs are set; the two other config fields are null.
        return FeedRemoteConfigRecord(
            unitId = "DEFAULT_UNIT_ID",
            config = FeedRemoteConfig(
                autoLoadingEnabled = true,
                null,
                null,
                tabs = tabs
            )
        )
    }

    /**
     * Single.just takes a value that is already built, so createDefaultRecord runs when load is
     * called, not when the Single is subscribed.
     */
    override fun load(): Single<FeedRemoteConfigRecord> {
        return Single.just(createDefaultRecord())
    }

    companion object
}
