/*
 * Defines a feed config store keyed by unit ID: load emits the stored record for a unit, and save
 * completes once a record is written.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.buzzlib.dagger.base.qualifier.UnitId
import io.reactivex.Completable
import io.reactivex.Single

interface FeedRemoteConfigWritableDataSource {
    fun load(@UnitId unitId: String): Single<FeedRemoteConfigRecord>
    fun save(@UnitId unitId: String, configRecord: FeedRemoteConfigRecord): Completable
}
