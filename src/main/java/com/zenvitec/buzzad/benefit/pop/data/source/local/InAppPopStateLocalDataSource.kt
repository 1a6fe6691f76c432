/*
 * Stores the feed-shown count under one fixed key in the injected DataStore. Loading falls back to
 * 0 when the store returns null, so counting starts from zero before the first save.
 */
package com.zenvitec.buzzad.benefit.pop.data.source.local

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.pop.data.InAppPopStateDataSource

class InAppPopStateLocalDataSource(val dataStore: DataStore): InAppPopStateDataSource {

    private val KEY_IN_APP_POP_STATE_FEED_SHOWN_COUNT: String = "com.zenvitec.buzzad.benefit.pop.KEY_IN_APP_POP_STATE_FEED_SHOWN_COUNT"

    override fun loadFeedShownCount(): Int = dataStore.get(KEY_IN_APP_POP_STATE_FEED_SHOWN_COUNT, Int::class.java) ?: 0

    override fun saveFeedShownCount(feedShownCount: Int) {
        dataStore.set(KEY_IN_APP_POP_STATE_FEED_SHOWN_COUNT, feedShownCount)
    }

}
