/*
 * Serves the config from an in-memory copy for up to ten minutes after a successful remote fetch,
 * and otherwise asks the remote source. A remote success is saved locally and becomes the new
 * in-memory copy. A remote failure falls back to the local source.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure.repository

import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.repository.BuzzBoosterConfigRepository
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.LocalBuzzBoosterConfigDataSource
import com.zenvitec.booster.internal.feature.config.infrastructure.datasource.RemoteBuzzBoosterConfigDataSource

import io.reactivex.rxjava3.core.Single

internal class BuzzBoosterConfigRepositoryImpl(
    private val localDataSource: LocalBuzzBoosterConfigDataSource,
    private val remoteDataSource: RemoteBuzzBoosterConfigDataSource,
) : BuzzBoosterConfigRepository {

    override fun fetchBuzzBoosterConfig(): Single<BuzzBoosterConfig> {
        val config = cachedConfig
        if (config != null && isCacheFresh()) {
            return Single.just(config)
        }

        return remoteDataSource.fetchBuzzBoosterConfig()
            .doOnSuccess {
                // The timestamp is set only on success, so a failed fetch never extends freshness.
                localDataSource.saveBuzzBoosterConfig(it)
                cachedConfig = it
                lastFetchTime = System.currentTimeMillis()
            }
            .onErrorResumeNext {
                // This path leaves cachedConfig and lastFetchTime unchanged, so the next call
                // tries the remote source again.
                localDataSource.fetchBuzzBoosterConfig()
            }
    }

    /**
     * Example: fetched at 1,000,000 ms, a call at 1,500,000 gives 500,000 < 600,000, which counts
     * as fresh.
     */
    private fun isCacheFresh(): Boolean {
        val currentTime = System.currentTimeMillis()
        return (currentTime - lastFetchTime) < CACHE_DURATION_MILLIS
    }

    companion object {
        // How long the in-memory config is reused before fetching again.
        // Value in milliseconds = 10 * 60 * 1000 = 600,000
        private const val CACHE_DURATION_MILLIS: Long = 10 * 60 * 1_000
    }

    private var lastFetchTime: Long = 0
    private var cachedConfig: BuzzBoosterConfig? = null
}
