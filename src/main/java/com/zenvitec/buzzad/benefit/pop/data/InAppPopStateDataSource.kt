/*
 * Stores how many times the in-app pop's feed has been shown.
 */
package com.zenvitec.buzzad.benefit.pop.data

interface InAppPopStateDataSource {
    fun loadFeedShownCount(): Int
    fun saveFeedShownCount(feedShownCount: Int)
}
