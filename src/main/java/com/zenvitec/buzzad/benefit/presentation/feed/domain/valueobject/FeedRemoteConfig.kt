package com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

/**
 * SDK 초기화 시 서버에서 수신한 Remote config를 나타내는 Value Object
 */
data class FeedRemoteConfig(
    @SerializedName("auto_loading")
    val isAutoLoadingEnabled: Boolean,
    @SerializedName("data")
    val data: FeedRequestData? = null,
    @SerializedName("filters")
    val filters: List<FeedFilterConfig>? = null,
    @SerializedName("tabs")
    val tabs: List<FeedTabConfig>? = null
) {
    /**
     * 모든 탭의 첫 필터 데이터 리스트 반환
     * 하나의 탭일 경우에는 그 탭의 첫 필터 데이터, 전체 default 데이터, nil 순으로 결정
     * - Returns: 모든 탭의 첫 필터 데이터의 리스트
     */
    fun getAllRequestData(): List<FeedRequestData?> {
        // Only null tabs fall back to a single entry (first filter's data, else data); an empty
        // tabs list gives an empty result.
        return tabs?.let {
            it.map { tab -> tab.firstRequestData }
        } ?: listOf(filters?.getOrNull(0)?.data ?: data)
    }

    /**
     * 모든 탭 이름 리스트 반환
     * - Returns: 모든 탭 이름 리스트
     */
    fun getTabNames(): List<String?> {
        // Null or empty tabs still yield one null name, so callers always get at least one entry.
        return tabs?.let {
            if (it.isNotEmpty()) {
                it.map { tab -> tab.name }
            } else null
        } ?: listOf(null)
    }

    /**
     * 피드 상단에 띄울 탭 UI 사용 여부
     * 탭이 하나일 경우에는 탭 이름이 존재할 때만 탭 UI 사용
     * - Returns: 탭 UI 사용 여부
     */
    fun isTabUiEnabled(): Boolean {
        // A lone tab with a null or empty name keeps tab UI off.
        return tabs?.let {
            val multipleTabs = it.size > 1
            val singleNamedTab = it.size == 1 && !TextUtils.isEmpty(it[0].name)
            multipleTabs || singleNamedTab
        } ?: false
    }

    /**
     * 지정된 탭 위치의 탭에 대한 필터 이름 리스트 반환
     * - Parameters: tabIndex - 탭의 위치
     * - Returns: 필터 이름 리스트
     */
    fun getFilterNames(tabIndex: Int): List<String> {
        // An out-of-range tabIndex falls back to top-level filters; unnamed filters are dropped.
        val filterList = tabs?.getOrNull(tabIndex)?.filters ?: filters
        return filterList?.mapNotNull { it.name } ?: emptyList()
    }

    /**
     * 탭, 필터별 RequestData 반환
     * - Parameters:
     *   - tabIndex: 탭 위치
     *   - filterName: 필터 이름
     * - Returns: RequestData
     */
    fun getRequestData(tabIndex: Int, filterName: String? = null): FeedRequestData? {
        // Without tabs only index 0 reads top-level config; any other index returns null.
        if (tabIndex == 0 && tabs == null) {
            if (filterName == null && filters == null) {
                return data
            }
            // A null filterName here matches only an unnamed filter; no match gives null.
            return filters?.find { it.name == filterName }?.data
        }

        return tabs?.getOrNull(tabIndex)?.let { tab ->
            tab.getRequestData(filterName)
        }
    }

    /**
     * 필터 UI 사용 여부
     * - Parameters: tabIndex - 탭 위치
     * - Returns: 필터 사용 여부
     */
    fun isFilterUiEnabled(tabIndex: Int): Boolean {
        return getFilterNames(tabIndex).isNotEmpty()
    }
}
