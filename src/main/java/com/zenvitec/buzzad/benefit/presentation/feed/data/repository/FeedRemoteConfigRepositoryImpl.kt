/*
 * Resolves the feed's remote config for one unit. It tries the local cache first and fetches from
 * the remote source when the cached record is missing, unreadable or outdated. If that still gives
 * no config, it falls back to the default source. Fetched records get their expiry adjusted and
 * are written back to the local store. Save failures are swallowed, so the fetched record still
 * flows on, and the resulting config is mapped into the domain value object.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.data.repository

import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigReadOnlyDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigWritableDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.dto.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.presentation.feed.data.mapper.FeedRemoteConfigMapper
import com.zenvitec.buzzad.benefit.presentation.feed.data.valueobject.FeedRemoteConfigRecord
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedRemoteConfigRepository
import com.zenvitec.buzzlib.dagger.base.qualifier.Local
import com.zenvitec.buzzlib.dagger.base.qualifier.Remote
import com.zenvitec.buzzlib.dagger.base.qualifier.UnitId
import com.zenvitec.buzzlib.logger.BuzzLog
import io.reactivex.Single
import kotlin.NoWhenBranchMatchedException

class FeedRemoteConfigRepositoryImpl(
    @UnitId private val unitId: String,
    private val localDataSource: FeedRemoteConfigWritableDataSource,
    @Remote private val remoteDataSource: FeedRemoteConfigReadOnlyDataSource,
    @Local private val defaultDataSource: FeedRemoteConfigReadOnlyDataSource,
    private val convertService: FeedRemoteConfigMapper,
) : FeedRemoteConfigRepository {
    /**
     * Wrapping the cache result in CacheResponse turns a cache error into a value, so flatMap can
     * send both outdated records and cache errors to fetchRemote. A record whose config is null
     * makes the `!!` throw, and onErrorResumeNext then switches to the default config.
     * convertService runs on either path.
     */
    override fun load(): Single<com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig> {
        BuzzLog.v(TAG, "load()")
        return localDataSource.load(unitId)
            .doOnError { BuzzLog.d(TAG, "Failed to load from cache. Try to fetch from remote.") }
            .map<CacheResponse> { CacheResponse.Success(it) }
            .onErrorReturn { CacheResponse.Error(it) }
            .flatMap { response ->
                when (response) {
                    is CacheResponse.Success -> {
                        if (response.record.isOutdated) {
                            // Passing the stale config means that if the remote fetch fails, the
                            // old values are saved again with an error expiry instead of being
                            // lost.
                            fetchRemote(response.record.config)
                        } else {
                            Single.just(response.record)
                        }
                    }
                    is CacheResponse.Error -> fetchRemote()
                }
            }
            .map { it.config!! }
            .onErrorResumeNext { useDefaultConfig() }
            .map { convertService.transform(it) }
    }

    private fun useDefaultConfig(): Single<FeedRemoteConfig> {
        BuzzLog.d(TAG, "Use the default config.")
        return defaultDataSource.load()
            .map { it.config }
    }

    private fun fetchRemote(config: FeedRemoteConfig? = null): Single<FeedRemoteConfigRecord> {
        return remoteDataSource.load()
            .doOnError { BuzzLog.d(TAG, "Failed to load Remote Config from remote.") }
            .doOnSuccess { BuzzLog.d(TAG, "Try to save the result of fetching Remote Config.") }
            .map {
                // An outdated fetched record gets its expiry reset first; only a record that is
                // not outdated is checked for an overlong lifespan.
                when {
                    it.isOutdated -> it.resetExpiresAtOnOutdated()
                    it.hasTooLongLifespan() -> it.resetExpiresAtOnLongLifespan()
                    else -> it
                }
            }
            .onErrorResumeNext {
                // Remote errors are replaced by a record built from the caller's config, so the
                // save step below runs after both success and failure.
                val recordOnError = FeedRemoteConfigRecord(unitId, config).resetExpiresAtOnError()
                Single.just(recordOnError)
            }
            .flatMap { record ->
                localDataSource.save(unitId, record)
                    .doOnError { BuzzLog.d(TAG, "Failed to save the fetched Remote Config.") }
                    .doOnComplete { BuzzLog.d(TAG, "The result of fetched Remote Config is saved.") }
                    .onErrorComplete()
                    .toSingleDefault(record)
            }
    }

    companion object {
        private const val TAG = "FeedRemoteConfigRepositoryImpl"
    }
}
