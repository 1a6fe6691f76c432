/*
 * Holds the feed's writable shown count beside the promotion pop's read-only show threshold and
 * interval.
 */
package com.zenvitec.buzzad.benefit.pop.domain

interface InAppPopStateRepository {
    val feedShownCount: Int
    val promotionPopFirstShowThreshold: Int
    val promotionPopShowInterval: Int
    fun saveFeedShownCount(feedShownCount: Int)
}
