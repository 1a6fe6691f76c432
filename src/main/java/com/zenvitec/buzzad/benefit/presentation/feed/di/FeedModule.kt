/*
 * Tells Dagger how to satisfy the feed's dependencies. Abstract @Binds methods map repository and
 * data source interfaces to implementations. The companion's @Provides methods build objects from
 * values bound by FeedComponent's factory. Feed remote config uses two qualified read-only sources
 * and one writable cache. Among the @Provides methods, only the FeedItemLoaderManager provider is
 * scoped, and the others run again for each injection.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.core.unit.UnitManager
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitScope
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.MissionPackRepositoryImpl
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local.LocalDataSource
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.local.LocalDataSourceImpl
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackApi
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackRemoteDataSource
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackRemoteDataSourceImpl
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.repository.MissionPackRepository
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigCacheDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigDefaultDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigReadOnlyDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigRemoteDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.datasource.FeedRemoteConfigWritableDataSource
import com.zenvitec.buzzad.benefit.presentation.feed.data.repository.FeedRemoteConfigRepositoryImpl
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.repository.FeedRemoteConfigRepository
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyUiUseCase
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.buzzlib.dagger.base.qualifier.Local
import com.zenvitec.buzzlib.dagger.base.qualifier.Remote
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class FeedModule {
    @Binds
    abstract fun bindsFeedRemoteConfigRepository(feedRemoteConfigRepositoryImpl: FeedRemoteConfigRepositoryImpl): FeedRemoteConfigRepository

    @Binds
    @Remote
    abstract fun bindsFeedRemoteConfigRemoteDataSource(
        feedRemoteConfigRemoteDataSource: FeedRemoteConfigRemoteDataSource,
    ): FeedRemoteConfigReadOnlyDataSource

    /**
     * This binding is unqualified, so the cache data source is the only
     * FeedRemoteConfigWritableDataSource in the graph.
     */
    @Binds
    abstract fun bindsFeedRemoteConfigLocalDataSource(
        feedRemoteConfigCacheDataSource: FeedRemoteConfigCacheDataSource,
    ): FeedRemoteConfigWritableDataSource

    @Binds
    @Local
    abstract fun bindsFeedRemoteConfigDefaultDataSource(
        feedRemoteConfigDefaultDataSource: FeedRemoteConfigDefaultDataSource,
    ): FeedRemoteConfigReadOnlyDataSource

    /**
     * Each Impl bound here and below must be constructor-injectable for Dagger to build it.
     */
    @Binds
    abstract fun bindsRemoteDataSource(remoteDataSource: MissionPackRemoteDataSourceImpl): MissionPackRemoteDataSource

    @Binds
    internal abstract fun bindsMissionPackRepository(repository: MissionPackRepositoryImpl): MissionPackRepository

    @Binds
    abstract fun bindsLocalDataSource(localDataSource: LocalDataSourceImpl): LocalDataSource

    @Module
    companion object {
        @Provides
        fun provideLuckyBoxService(feedConfig: FeedConfig): LuckyBoxService {
            // The service is looked up by the unit id in FeedConfig, not by the @UnitId string
            // bound in the component.
            return LuckyBoxService.getInstance(feedConfig.unitId)
        }

        @Provides
        fun providesSharedPreferences(
            context: Context,
            @AppId appId: String,
        ): SharedPreferences {
            // Each app id gets its own private preferences file. For example, an appId of "abc"
            // gives the name buzzad.benefit.feed.abc.
            return context.getSharedPreferences("buzzad.benefit.feed.$appId", Context.MODE_PRIVATE)
        }

        @Provides
        fun providePrivacyPolicyManager(
            privacyPolicyGrantUseCase: PrivacyPolicyGrantUseCase,
            privacyPolicyUiUseCase: PrivacyPolicyUiUseCase,
        ): PrivacyPolicyManager {
            // This provider is unscoped, so every injection site receives a new manager wrapping
            // the factory's two privacy use cases.
            return PrivacyPolicyManager(
                privacyPolicyGrantUseCase,
                privacyPolicyUiUseCase,
            )
        }

        /**
         * Because this provider is scoped, both reward use case providers below share one manager
         * per FeedComponent.
         */
        @Provides
        @BuzzAdBenefitScope
        fun providesFeedItemLoaderManager(unitManager: UnitManager): FeedItemLoaderManager {
            return FeedItemLoaderManager.getInstance(unitManager)
        }

        @Provides
        fun providesLocalComputeTotalRewardUseCase(
            feedConfig: FeedConfig,
            feedItemLoaderManager: FeedItemLoaderManager,
        ): LocalComputeTotalRewardUseCase {
            // Whether this call returns a cached use case depends on the manager, because this
            // provider itself is unscoped.
            return feedItemLoaderManager.getLocalComputeTotalRewardUseCase(
                feedConfig = feedConfig,
            )
        }

        @Provides
        fun providesRemoteRetrieveTotalRewardUseCase(
            feedConfig: FeedConfig,
            feedItemLoaderManager: FeedItemLoaderManager,
        ): RemoteRetrieveTotalRewardUseCase {
            return feedItemLoaderManager.getRemoteRetrieveTotalRewardUseCase(
                feedConfig = feedConfig,
            )
        }

        @Provides
        fun providesMissionPackApi(retrofit: Retrofit): MissionPackApi {
            // Retrofit generates the implementation from the interface's annotations. The call
            // repeats for each injection because the provider is unscoped.
            return retrofit.create(MissionPackApi::class.java)
        }
    }
}
