package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

import com.google.gson.annotations.SerializedName

/**
 * 피드 탭 설정을 나타내는 Value Object: 탭 이름, 탭의 기본 요청 데이터, 탭의 필터들
 */
data class FeedTabConfig(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("data")
    val data: FeedRequestData? = null,
    @SerializedName("filters")
    val filters: List<FeedFilterConfig>? = null
) {
    /**
     * The tab's first filter's data, else the tab's own data.
     */
    val firstRequestData: FeedRequestData?
        get() = filters?.getOrNull(0)?.data ?: data

    /**
     * Like FeedRemoteConfig.getRequestData for a config without tabs: with no filter name and no
     * filters the tab's own data, otherwise the data of the filter of that name (null if none).
     */
    fun getRequestData(filterName: String?): FeedRequestData? {
        if (filterName == null && filters == null) {
            return data
        }
        return filters?.find { it.name == filterName }?.data
    }
}
