/*
 * Dagger wiring for the benefit SDK: the nested NetworkModule binds each data-source, repository
 * and service interface to its Retrofit-backed or local implementation, and the object's @Provides
 * methods build shared helpers from the injected Retrofit, Context and app id. The Retrofit API
 * interfaces are created from the one injected Retrofit, so they share its base URL, client and
 * converters. A method marked @BuzzAdBenefitScope yields one instance per component of that scope;
 * an unscoped one builds a new instance for each injection. DataStore and SharedPreferences are
 * both named through generateDataStoreKey, so each app id gets its own storage name.
 */
package com.zenvitec.buzzad.benefit.di

import android.app.Activity
import android.content.Context

import com.zenvitec.buzzad.benefit.config.BuzzAdBenefitRemoteConfig
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.ad.data.repository.AdRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.repository.EventUrlRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.repository.RewardRepositoryImpl
import com.zenvitec.buzzad.benefit.core.ad.data.service.CreativeSupplementServiceImpl
import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.EventUrlDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.AdRemoteDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.EventUrlDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.RewardDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.EventUrlRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.LoadAdIdUseCase
import com.zenvitec.buzzad.benefit.core.haptic.domain.usecase.PerformHapticFeedbackUseCase
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.BuzzCoviAgent
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPlayTimeRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoPostbackRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.repository.VideoRepositoryImpl
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPlayTimeDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPlayTimeDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoPostbackDataSourceRetrofit
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPlayTimeRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyDataSource
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigImpl
import com.zenvitec.buzzbenefit.flexad.data.repository.FlexAdRepositoryImpl
import com.zenvitec.buzzbenefit.flexad.data.source.FlexAdNetworkDataSource
import com.zenvitec.buzzbenefit.flexad.data.source.remote.FlexAdNetworkDataSourceRetrofit
import com.zenvitec.buzzbenefit.flexad.domain.repository.FlexAdRepository
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.buzzlib.permission.BuzzPermission
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerFactory
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper
import com.zenvitec.featureflag.FeatureFlags
import com.zenvitec.lib.header.HeaderBuilder
import com.google.gson.Gson

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
object BuzzAdBenefitBaseModule {

    /**
     * Contains only binds: each abstract method makes Dagger supply the return interface using the
     * parameter's implementation, so that implementation must itself be constructible by Dagger.
     */
    @Module
    abstract class NetworkModule {

        /**
         * Only this binding carries the scope, so the component shares one AdDataSource; whether
         * the other bound implementations are shared depends on how each class is scoped itself.
         */
        @BuzzAdBenefitScope
        @Binds
        abstract fun bindAdDataSource(dataSource: AdRemoteDataSourceRetrofit): AdDataSource

        @Binds
        abstract fun bindAdRepository(buzzAdRepository: AdRepositoryImpl): AdRepository

        @Binds
        abstract fun bindEventUrlDataSource(dataSource: EventUrlDataSourceRetrofit): EventUrlDataSource

        @Binds
        abstract fun bindEventUrlRepository(repository: EventUrlRepositoryImpl): EventUrlRepository

        @Binds
        abstract fun bindRewardDataSource(dataSource: RewardDataSourceRetrofit): RewardDataSource

        @Binds
        abstract fun bindRewardRepository(repository: RewardRepositoryImpl): RewardRepository

        @Binds
        abstract fun bindCreativeSupplementService(service: CreativeSupplementServiceImpl): CreativeSupplementService

        /**
         * Code that asks for the remote-config interface receives BuzzAdBenefitRemoteConfigImpl.
         */
        @Binds
        abstract fun bindBuzzAdBenefitRemoteConfig(config: BuzzAdBenefitRemoteConfigImpl): BuzzAdBenefitRemoteConfig

        // PrivacyPolicy
        @Binds
        abstract fun bindPrivacyPolicyDataSource(
            dataSource: PrivacyPolicyLocalDataSource,
        ): PrivacyPolicyDataSource

        /**
         * Pairs with the binding above, so the privacy repository can be given the local data
         * source through its interface.
         */
        @Binds
        abstract fun bindPrivacyPolicyRepository(impl: PrivacyPolicyRepositoryImpl): PrivacyPolicyRepository

        // FlexAd
        @Binds
        abstract fun bindFlexAdNetworkDataSource(dataSource: FlexAdNetworkDataSourceRetrofit): FlexAdNetworkDataSource

        /**
         * Pairs with the FlexAd data-source binding above, which is what makes the Retrofit data
         * source reach FlexAdRepositoryImpl.
         */
        @Binds
        abstract fun bindFlexAdRepository(impl: FlexAdRepositoryImpl): FlexAdRepository

        // Video
        @Binds
        abstract fun bindVideoDataSource(videoDataSource: VideoDataSourceRetrofit): VideoDataSource

        /**
         * The three video repositories below each depend on the data-source binding placed just
         * above them, so a data source and its repository have to change together.
         */
        @Binds
        abstract fun bindVideoRepository(videoRepository: VideoRepositoryImpl): VideoRepository

        @Binds
        abstract fun bindVideoPostbackDataSource(videoPostbackDataSource: VideoPostbackDataSourceRetrofit): VideoPostbackDataSource

        @Binds
        abstract fun bindVideoPostbackRepository(videoPostbackRepository: VideoPostbackRepositoryImpl): VideoPostbackRepository

        @Binds
        abstract fun bindVideoPlayTimeDataSource(videoPlayTimeDataSource: VideoPlayTimeDataSourceRetrofit): VideoPlayTimeDataSource

        @Binds
        abstract fun bindVideoPlayTimeRepository(videoPlayTimeRepository: VideoPlayTimeRepositoryImpl): VideoPlayTimeRepository
    }

    /**
     * Scoped, so a single FeatureFlags built over the shared Retrofit is reused across the
     * component.
     */
    @Provides
    @BuzzAdBenefitScope
    fun provideFeatureFlags(retrofit: Retrofit): FeatureFlags {
        return FeatureFlags(retrofit)
    }

    @Provides
    @BuzzAdBenefitScope
    fun provideGson(): Gson {
        return Gson()
    }

    /**
     * Unscoped, so each injection calls retrofit.create again and gets a new proxy that uses the
     * same Retrofit settings.
     */
    @Provides
    fun provideCampaignEventHttpClient(retrofit: Retrofit): CampaignEventServiceApi {
        return retrofit.create(CampaignEventServiceApi::class.java)
    }

    /**
     * The store name comes from generateDataStoreKey; for example, appId "123" gives
     * "buzzad.benefit.123", which keeps each app id's data apart.
     */
    @Provides
    fun provideDataStore(context: Context, @AppId appId: String): DataStore {
        return PreferenceStore(context, generateDataStoreKey(appId))
    }

    /**
     * The return type is inferred as SharedPreferences; MODE_PRIVATE limits the file to this app
     * and uses the same name as the DataStore above.
     */
    @Provides
    fun provideSharedPreferences(context: Context, @AppId appId: String) =
        context.getSharedPreferences(generateDataStoreKey(appId), Activity.MODE_PRIVATE)

    @Provides
    fun providePerformHapticFeedbackUseCase(context: Context): PerformHapticFeedbackUseCase {
        return PerformHapticFeedbackUseCase(context)
    }

    /**
     * Unscoped, so each injection builds a new HeaderBuilder from the current app id.
     */
    @Provides
    fun provideHeaderBuilder(
        @AppId appId: String,
    ): HeaderBuilder {
        // Passes the app id with a fixed SDK name, a version string and an integer literal; the
        // version values exist only here.
        return HeaderBuilder(appId, "BuzzAdBenefit", "6.7.6", 60715)
    }

    /**
     * Returns the value named LoadAdIdUseCase itself rather than constructing one, so every
     * injection receives that same instance.
     */
    @Provides
    fun provideLoadAdIdUseCase(): LoadAdIdUseCase {
        return LoadAdIdUseCase
    }

    /**
     * Obtained through the core's auth manager, so providing it requires BuzzAdBenefitCore to be
     * injectable in this graph.
     */
    @Provides
    fun provideIsRestrictedByFamiliesPolicyUseCase(
        core: BuzzAdBenefitCore,
    ): IsRestrictedByFamiliesPolicyUseCase {
        return core.getAuthManager().isRestrictedByFamiliesPolicyUseCase()
    }

    @Provides
    fun provideBuzzPermission(): BuzzPermission {
        return BuzzPermission()
    }

    /**
     * Scoped, so the whole component shares the one banner wrapper made by BuzzBannerFactory.
     */
    @Provides
    @BuzzAdBenefitScope
    fun providesBuzzBanner(): BuzzBannerWrapper {
        return BuzzBannerFactory.create()
    }

    // Video
    @Provides
    fun provideVideoEventHttpClient(retrofit: Retrofit): VideoEventServiceApi {
        // Like the campaign client, each injection gets a new VideoEventServiceApi proxy built
        // over the shared Retrofit.
        return retrofit.create(VideoEventServiceApi::class.java)
    }

    /**
     * Scoped, so isIntegrated checks and get calls all go through one agent per component.
     */
    @Provides
    @BuzzAdBenefitScope
    fun providesBuzzCoviAgent(): BuzzCoviAgent {
        return BuzzCoviAgent()
    }

    fun generateDataStoreKey(@AppId appId: String): String {
        return "buzzad.benefit.$appId"
    }
}
