/*
 * Implements the pop state repository by delegation: the feed-shown count is read from and written
 * to the injected data source, and the promotion first-show threshold and show interval come from
 * remote config. Every getter calls through on each access, so nothing is cached in this class.
 */
package com.zenvitec.buzzad.benefit.pop.data.repository

import com.zenvitec.buzzad.benefit.pop.PopRemoteConfig
import com.zenvitec.buzzad.benefit.pop.data.InAppPopStateDataSource
import com.zenvitec.buzzad.benefit.pop.domain.InAppPopStateRepository

class InAppPopStateRepositoryImpl(private val inAppPopStateDataSource: InAppPopStateDataSource,
                                  private val popRemoteConfig: PopRemoteConfig
):
        InAppPopStateRepository {
    override val feedShownCount: Int
        get() = inAppPopStateDataSource.loadFeedShownCount()

    override val promotionPopFirstShowThreshold: Int
        get() = popRemoteConfig.getPromotionPopFirstShowThreshold()

    override val promotionPopShowInterval: Int
        get() = popRemoteConfig.getPromotionPopShowInterval()

    override fun saveFeedShownCount(feedShownCount: Int) {
        inAppPopStateDataSource.saveFeedShownCount(feedShownCount)
    }

}
