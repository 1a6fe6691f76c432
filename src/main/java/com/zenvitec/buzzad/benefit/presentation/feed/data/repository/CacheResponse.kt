/*
 * Result of reading a cached feed config record: either the record or the Throwable the read
 * failed with.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.repository

import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord

internal sealed class CacheResponse {
    data class Success(
        val record: FeedRemoteConfigRecord,
    ) : CacheResponse()

    data class Error(
        val t: Throwable,
    ) : CacheResponse()
}
