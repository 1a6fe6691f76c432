/*
 * Describes one feed load request and gives it hand-written value equality. Array fields are
 * compared by content, not by the reference comparison a data class's generated equals applies to
 * arrays.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain.model

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.models.AdnetworkCampaignType

data class FeedLoadRequest(
    val refresh: Boolean,
    val revenueTypes: Array<String>?,
    val categories: Array<String>?,
    val cpsCategories: Array<String>?,
    val loadArticles: Boolean,
    val requestTarget: RequestTarget,
    val adnetworkCampaignTypes: Array<AdnetworkCampaignType>,
    val forceRevenueTypes: Array<String>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FeedLoadRequest

        if (refresh != other.refresh) return false
        // Arrays go through areArraysEqual, so two requests built from separate arrays with the
        // same elements compare equal.
        if (!areArraysEqual(revenueTypes, other.revenueTypes)) return false
        if (!areArraysEqual(categories, other.categories)) return false
        if (!areArraysEqual(cpsCategories, other.cpsCategories)) return false
        if (loadArticles != other.loadArticles) return false
        if (!areArraysEqual(adnetworkCampaignTypes, other.adnetworkCampaignTypes)) return false
        if (!areArraysEqual(forceRevenueTypes, other.forceRevenueTypes)) return false

        return true
    }

    override fun hashCode(): Int {
        // Each listed field is folded in by multiplying the running value by 31 and adding that
        // field's hash; a null array adds 0.
        var result = refresh.hashCode()
        result = 31 * result + (revenueTypes?.contentHashCode() ?: 0)
        result = 31 * result + categories.contentHashCode()
        result = 31 * result + (cpsCategories?.contentHashCode() ?: 0)
        result = 31 * result + (loadArticles.hashCode())
        return result
    }

    private fun areArraysEqual(one: Array<*>?, other: Array<*>?): Boolean {
        // Equal only when both are null or both hold the same elements in order; null against an
        // empty array gives false.
        return if (one != null && other != null) {
            one.contentEquals(other)
        } else (one == null && other == null)
    }
}
