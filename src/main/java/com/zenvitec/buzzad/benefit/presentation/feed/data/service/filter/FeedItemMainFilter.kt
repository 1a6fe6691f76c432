/*
 * Removes feed items in successive passes, each narrowing the previous result: articles when they
 * are not loaded, items whose campaign type is not allowed, ad items whose revenue type is not
 * listed, and CPS ads whose product category is not listed. The forced revenue types let an ad
 * item survive each of the last three passes regardless. They never restore articles removed in
 * the first pass, since non-ad items never match them.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.service.filter

import com.zenvitec.buzzad.benefit.core.ad.AdRevenueType
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem
import com.zenvitec.buzzlib.logger.BuzzLog

class FeedItemMainFilter(
    private val revenueTypes: Array<String>?,
    private val cpsCategories: Array<String>?,
    private val loadArticles: Boolean,
    private val adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
    private val forceRevenueTypes: Array<String>?
) : FeedItemFilter {

    override fun filter(list: List<FeedListItem>): List<FeedListItem> {
        BuzzLog.d("TRACK_DEBUG", "FeedItemMainFilter.filter forceRevenueTypes: ${forceRevenueTypes?.contentToString()}")
        var result = list

        if (!loadArticles) {
            result = result.filter { it !is FeedListItem.Article }
        }

        result = result.filter {
            val adnetworkCampaignType = if (it is FeedListItem.AdHolder) {
                it.ad.adnetworkCampaignType
            } else {
                // Non-ad items count as ZENVITEC_AD, so they are removed when that type is not
                // allowed, unless an item matches a forced revenue type.
                AdnetworkCampaignType.ZENVITEC_AD
            }
            // The !! throws if an ad holder's campaign type is null.
            adnetworkCampaignTypes.contains(adnetworkCampaignType!!) || matchesForceRevenueType(it)
        }

        val mutableRevenueTypes = revenueTypes?.toMutableSet() ?: mutableSetOf()
        // A null or empty revenue list allows CPS; a list holding only other types does not.
        val canLoadCps = mutableRevenueTypes.isEmpty() || mutableRevenueTypes.contains(AdRevenueType.CPS.value)

        if (mutableRevenueTypes.isNotEmpty()) {
            // When EXCPS is listed without CPS, CPS ads that are not forced are removed; both
            // values are then taken out of the set so the generic revenue check below does not
            // judge ads by them.
            if (mutableRevenueTypes.contains(AdRevenueType.EXCPS.value)) {
                if (!canLoadCps) {
                    result = result.filter {
                        if (it is FeedListItem.CpsAd) {
                            matchesForceRevenueType(it)
                        } else {
                            true
                        }
                    }
                }
                mutableRevenueTypes.remove(AdRevenueType.EXCPS.value)
                mutableRevenueTypes.remove(AdRevenueType.CPS.value)
            }

            // If nothing else remains, no revenue-type pass runs, so a list of only EXCPS keeps
            // every non-CPS ad.
            if (mutableRevenueTypes.isNotEmpty()) {
                result = result.filter {
                    val revenueType = if (it is FeedListItem.AdHolder) {
                        it.ad.revenueType
                    } else {
                        null
                    }
                    it !is FeedListItem.AdHolder || mutableRevenueTypes.contains(revenueType) || matchesForceRevenueType(it)
                }
            }
        }

        // A CPS ad with no product or no category gets a null category here and passes only if
        // forced.
        if (canLoadCps && !cpsCategories.isNullOrEmpty()) {
            result = result.filter {
                val category = if (it is FeedListItem.CpsAd) {
                    it.ad.product?.category
                } else {
                    null
                }
                it !is FeedListItem.CpsAd || cpsCategories.contains(category) || matchesForceRevenueType(it)
            }
        }

        return result
    }

    /**
     * False for non-ad items or when no forced types are set; otherwise true exactly when the ad's
     * revenue type is listed.
     */
    private fun matchesForceRevenueType(item: FeedListItem): Boolean {
        return when {
            item !is FeedListItem.AdHolder || forceRevenueTypes.isNullOrEmpty() -> false
            else -> forceRevenueTypes.contains(item.ad.revenueType)
        }
    }
}
