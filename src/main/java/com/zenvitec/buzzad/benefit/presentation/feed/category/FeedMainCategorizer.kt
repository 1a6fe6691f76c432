/*
 * Sorts native ads into feed categories by revenue type and answers later queries about them.
 * categorize fills a per-category ad list and counts the ads added by that call; categories,
 * getAds and getLastLoadedAdsCount only read these maps. An ad whose revenue type belongs to
 * several CategoryType entries lands in each of those lists.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.category

import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd

class FeedMainCategorizer(
    private val stringFetcher: StringFetcher,
) : AdCategorizer {

    /**
     * Lists keep growing across categorize calls, since nothing here removes entries.
     */
    private val adsByCategory = mutableMapOf<FeedCategory, MutableList<NativeAd>>()
    /**
     * Counts only the ads from the latest categorize call; cleared at its start and after a load
     * failure.
     */
    private val loadedAdCounts = mutableMapOf<FeedCategory, Int>()

    private fun incrementAdCount(key: FeedCategory) {
        loadedAdCounts[key]?.let {
            loadedAdCounts[key] = it + 1
        } ?: run {
            loadedAdCounts[key] = 1
        }
    }

    private fun addAd(category: FeedCategory, ad: NativeAd) {
        with(adsByCategory) {
            get(category)?.add(ad)
                ?: put(category, mutableListOf(ad))
        }
    }

    /**
     * Keeps CategoryType declaration order and lists only types that already hold ads; before any
     * ads arrive it returns just the default category.
     */
    override fun categories(): List<FeedCategory> {
        return CategoryType.values().filter {
            adsByCategory.keys.contains(FeedCategory(it.name, stringFetcher.getString(it.resourceId)))
        }.map {
            FeedCategory(it.name, stringFetcher.getString(it.resourceId))
        }.let {
            if (it.isEmpty()) listOf(defaultCategory) else it
        }
    }

    override fun categorize(nativeAds: List<NativeAd>) {
        loadedAdCounts.clear()
        nativeAds.forEach { nativeAd ->
            AdRevenueType.getAdRevenueTypeFromName(nativeAd.ad.revenueType)?.let { revenueType ->
                CategoryType.values().forEach {
                    val category = FeedCategory(it.name, stringFetcher.getString(it.resourceId))
                    if (it.revenueTypes.contains(revenueType)) {
                        addAd(category, nativeAd)
                        incrementAdCount(category)
                    }
                }
            }
        }
    }

    override fun getAds(category: FeedCategory): List<NativeAd> {
        return adsByCategory[category] ?: emptyList()
    }

    /**
     * Reads no state: keeps ads whose revenue type is in CategoryType.ALL and drops unrecognized
     * ones.
     */
    fun getDefaultAdsFromList(nativeAds: List<NativeAd>): List<NativeAd> {
        return nativeAds.filter { nativeAd ->
            AdRevenueType.getAdRevenueTypeFromName(nativeAd.ad.revenueType)?.let { revenueType ->
                CategoryType.ALL.revenueTypes.contains(revenueType)
            } ?: false
        }
    }

    override val defaultCategory: FeedCategory
        get() {
            val category = CategoryType.ALL
            return FeedCategory(category.name, stringFetcher.getString(category.resourceId))
        }

    override fun getLastLoadedAdsCount(category: FeedCategory): Int {
        return loadedAdCounts[category] ?: 0
    }

    override fun onFailedToLoadAds() {
        loadedAdCounts.clear()
    }

    interface StringFetcher  {
        fun getString(resId: Int): String
    }
}
