package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import io.reactivex.Single

/**
 * A source the feed's remote config can only be read from (the server's, or the built-in default).
 */
interface FeedRemoteConfigReadOnlyDataSource {
    fun load(): Single<FeedRemoteConfigRecord>
}
