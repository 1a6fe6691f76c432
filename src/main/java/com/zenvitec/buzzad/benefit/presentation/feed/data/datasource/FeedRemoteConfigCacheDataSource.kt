/*
 * Persists feed remote-config records in a DataStore, with one entry per unit ID. load fails when
 * nothing is stored for the unit. save refuses outdated records and reports a failed write as an
 * error rather than throwing, so callers only see failures through the Completable.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.datasource

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitScope
import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.buzzlib.dagger.base.qualifier.UnitId
import io.reactivex.Completable
import io.reactivex.Single

@BuzzAdBenefitScope
class FeedRemoteConfigCacheDataSource(
    private val dataStore: DataStore
) : FeedRemoteConfigWritableDataSource {

    /**
     * For unit ID "abc" the key is the constant followed by "_abc", so distinct unit IDs map to
     * distinct entries.
     */
    private fun getCacheKey(unitId: String): String = "${CACHE_KEY}_$unitId"

    override fun load(@UnitId unitId: String): Single<FeedRemoteConfigRecord> {
        return Single.create { emitter ->
            val configRecord = dataStore.get(getCacheKey(unitId), FeedRemoteConfigRecord::class.java)
            if (configRecord == null) {
                emitter.tryOnError(Throwable("There is no config for the unit ID"))
            } else {
                emitter.onSuccess(configRecord)
            }
        }
    }

    override fun save(@UnitId unitId: String, configRecord: FeedRemoteConfigRecord): Completable {
        return Completable.create { emitter ->
            if (configRecord.isOutdated) {
                emitter.tryOnError(Throwable("The configRecord is outdated"))
            } else if (runCatching { dataStore.set(getCacheKey(unitId), configRecord) }.isSuccess) {
                emitter.onComplete()
            } else {
                emitter.tryOnError(Throwable("It is failed to save the configRecord"))
            }
        }
    }

    companion object {
        private const val CACHE_KEY =
            "com.zenvitec.buzzad.benefit.feed.BENEFIT_HUB_REMOTE_CONFIG"
    }
}
