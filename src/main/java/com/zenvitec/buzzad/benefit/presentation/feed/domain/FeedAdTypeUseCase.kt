/*
 * Lists the ad types a feed requests: native and HTML every time, and image only when the feed
 * config enables it.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.domain

import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig

class FeedAdTypeUseCase {
    fun getFeedAdTypes(feedConfig: FeedConfig): List<AdType> {
        return mutableListOf<AdType>().apply {
            add(AdType.NATIVE)
            add(AdType.HTML)
            if (feedConfig.isImageTypeEnabled) {
                add(AdType.IMAGE)
            }
        }
    }
}
