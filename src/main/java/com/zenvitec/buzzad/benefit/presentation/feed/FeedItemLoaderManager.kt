/*
 * Caches, per feed unit and keyed by unitId, the objects that load feed items and compute rewards,
 * all held by one process-wide singleton. The repository is built once per unit from a cache
 * source, a remote source and the unit's benefit settings. The list loader and the local reward
 * use case both reach that same cached repository. reset drops only a unit's loader and
 * repository, so the next get builds new ones, while both reward use cases stay cached.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.CacheFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.RemoteFeedItemDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.repository.FeedItemRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedListItemLoader
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedItemRepository

class FeedItemLoaderManager private constructor(
    private val unitManager: UnitManager
) {
    private val feedListItemLoaders = HashMap<String, FeedListItemLoader>()
    private val feedItemRepositories = HashMap<String, FeedItemRepository>()
    private val localComputeTotalRewardUseCases =
        HashMap<String, LocalComputeTotalRewardUseCase>()
    private val remoteRetrieveTotalRewardUseCases =
        HashMap<String, RemoteRetrieveTotalRewardUseCase>()

    fun getFeedItemRepository(feedConfig: FeedConfig): FeedItemRepository {
        // The FeedConfig from the first call for a unitId is kept, so a later call with a
        // different config for the same unitId still gets the cached instance.
        return feedItemRepositories[feedConfig.unitId] ?: FeedItemRepositoryImpl(
            feedConfig.unitId,
            CacheFeedItemDataSource(),
            RemoteFeedItemDataSource(
                feedConfig,
                unitManager
            ),
            unitManager.getBenefitSettings(feedConfig.unitId)
        ).also { feedItemRepositories[feedConfig.unitId] = it }
    }

    fun getFeedListItemLoader(feedConfig: FeedConfig): FeedListItemLoader {
        return feedListItemLoaders[feedConfig.unitId] ?: FeedListItemLoader(
            getFeedItemRepository(feedConfig)
        ).also { feedListItemLoaders[feedConfig.unitId] = it }
    }

    fun getLocalComputeTotalRewardUseCase(feedConfig: FeedConfig): LocalComputeTotalRewardUseCase {
        return localComputeTotalRewardUseCases[feedConfig.unitId] ?: LocalComputeTotalRewardUseCase(
            object : LocalComputeTotalRewardUseCase.FeedItemRepositoryLoader {
                // Each loadRepository call looks the repository up again, so after reset it gets
                // the rebuilt one, not the dropped one.
                override fun loadRepository(): FeedItemRepository {
                    return getFeedItemRepository(feedConfig)
                }
            }
        ).also { localComputeTotalRewardUseCases[feedConfig.unitId] = it }
    }

    fun getRemoteRetrieveTotalRewardUseCase(feedConfig: FeedConfig): RemoteRetrieveTotalRewardUseCase {
        return remoteRetrieveTotalRewardUseCases[feedConfig.unitId]
            ?: RemoteRetrieveTotalRewardUseCase(feedConfig).also {
                remoteRetrieveTotalRewardUseCases[feedConfig.unitId] = it
            }
    }

    fun reset(feedUnitId: String) {
        feedListItemLoaders.remove(feedUnitId)
        feedItemRepositories.remove(feedUnitId)
    }

    companion object {
        private var instance: FeedItemLoaderManager? = null

        /**
         * The unitManager is used only when the first instance is created; arguments in later
         * calls are ignored.
         */
        fun getInstance(unitManager: UnitManager): FeedItemLoaderManager {
            return instance ?: FeedItemLoaderManager(unitManager).also {
                instance = it
            }
        }

        /**
         * Does nothing if no instance was ever created.
         */
        fun reset(feedUnitId: String) {
            instance?.reset(feedUnitId)
        }
    }
}
