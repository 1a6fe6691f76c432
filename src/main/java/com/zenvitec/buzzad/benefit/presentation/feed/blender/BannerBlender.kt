/*
 * Inserts dynamic banner items into a feed list, starting after the item at position
 * bannerFirstPosition and then after every feedListItemCount items. A zero interval, a negative
 * start, or a start or interval larger than the list returns the input list unchanged.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.blender

import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

class BannerBlender(private val benefitSettings: BenefitSettings) {

    operator fun invoke(
        adList: List<FeedListItem>,
        bannerFirstPosition: Int,
        feedListItemCount: Int,
    ): List<FeedListItem> {
        if (feedListItemCount == 0 || bannerFirstPosition < 0) return adList
        if (bannerFirstPosition > adList.size || feedListItemCount > adList.size) {
            return adList
        }
        val blendedList: MutableList<FeedListItem> = ArrayList()
        var position = 0
        for (i in adList.indices) {
            blendedList.add(adList[i])
            // For 5 items, bannerFirstPosition 2 and feedListItemCount 2, position is 0 at index 1
            // and 2 at index 3, so the result is a0 a1 B a2 a3 B a4.
            if (i >= bannerFirstPosition - 1) {
                if (position % feedListItemCount == 0) {
                    blendedList.add(FeedListItem.FeedDynamicBanner)
                }
                position++
            }
        }
        return blendedList
    }
}
