/*
 * Builds the view model for the benefit hub screen. Feed config, entry point and three coroutine
 * dispatchers come in through the constructor. Every other dependency is a lateinit field that a
 * dependency-injection component fills in. create looks up that component from a global provider
 * map and injects on every call before it constructs the view model. Each injected field, plus a
 * new profile banner use case, is then passed to the view model constructor.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub

import android.app.Application

import androidx.lifecycle.ViewModelProvider

import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.adid.AdIdChangeTrackService
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEnabledUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEntryUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.profile.BenefitHubProfileBannerUseCase
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBannerConfigRepository
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager
import com.zenvitec.buzzlib.dagger.base.Injection

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.ViewModel

/**
 * The constructor values are fixed per factory and forwarded unchanged. The main, io and default
 * dispatchers go to the view model's matching parameters, so callers can substitute test
 * dispatchers.
 */
class BenefitHubFragmentViewModelFactory(
    private val feedConfig: FeedConfig,
    private val entryPoint: EntryPoint,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

    /**
     * None of the lateinit fields below is set by this class's own code; they are filled only by
     * the inject call in injectFeedComponent. Reading any of them before create has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: android.content.Context

    lateinit var feedRemoteConfigService: FeedRemoteConfigService

    lateinit var luckyBoxService: LuckyBoxService

    lateinit var baseRewardUseCase: BaseRewardUseCase

    lateinit var privacyPolicyManager: PrivacyPolicyManager

    lateinit var authManager: AuthManager

    lateinit var feedItemLoaderManager: FeedItemLoaderManager

    /**
     * Fields marked internal still have to be visible to the injection component, which writes
     * them directly.
     */
    internal lateinit var optInPopUseCase: OptInPopUseCase

    internal lateinit var feedBannerConfigRepository: FeedBannerConfigRepository

    lateinit var remoteRetrieveTotalRewardUseCase: RemoteRetrieveTotalRewardUseCase

    lateinit var localComputeTotalRewardUseCase: LocalComputeTotalRewardUseCase

    lateinit var isRestrictedByFamiliesPolicyUseCase: IsRestrictedByFamiliesPolicyUseCase

    lateinit var adIdChangeTrackService: AdIdChangeTrackService

    internal lateinit var getMissionPackEnabledUseCase: GetMissionPackEnabledUseCase

    internal lateinit var getMissionPackEntryUseCase: GetMissionPackEntryUseCase

    internal lateinit var getHasVisitedBenefitHubInThisMissionPackPeriodUseCase: GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase

    internal lateinit var setHasVisitedBenefitHubInThisMissionPackPeriodUseCase: SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase

    /**
     * This fills every lateinit field of this factory from the component built for feedConfig.
     */
    private fun injectFeedComponent() {
        // The map entry is cast to a nullable type, so a missing key yields null and reaches the
        // IllegalStateException. A present entry of another type fails the cast with
        // ClassCastException instead.
        val feedComponentProvider = Injection.providerMap["BuzzAdBenefit"] as FeedComponentProvider?
            ?: throw IllegalStateException("BuzzAdBenefit must be initialized first")
        // A component is requested for this factory's feedConfig, so factories created with
        // different configs may receive differently configured dependencies.
        feedComponentProvider.getFeedComponent(feedConfig).inject(
            this
        )
    }

    /**
     * Injection runs first because the constructor call below reads every lateinit field. Calling
     * create again repeats the lookup and injection, overwriting the fields.
     */
    override fun <T : ViewModel> create(modelClass: java.lang.Class<T>): T {
        injectFeedComponent()

        // allow only BenefitHubFragmentViewModel
        return if (modelClass.isAssignableFrom(BenefitHubFragmentViewModel::class.java)) {
            // The unchecked cast to T holds because isAssignableFrom passed for this class.
            // BenefitHubProfileBannerUseCase is built here directly rather than injected, so each
            // view model gets its own instance.
            BenefitHubFragmentViewModel(
                application = context.applicationContext as Application,
                feedConfig = feedConfig,
                entryPoint = entryPoint,
                mainDispatcher = mainDispatcher,
                ioDispatcher = ioDispatcher,
                defaultDispatcher = defaultDispatcher,
                profileBannerUseCase = BenefitHubProfileBannerUseCase(),
                feedRemoteConfigService = feedRemoteConfigService,
                luckyBoxService = luckyBoxService,
                baseRewardUseCase = baseRewardUseCase,
                privacyPolicyManager = privacyPolicyManager,
                authManager = authManager,
                feedItemLoaderManager = feedItemLoaderManager,
                optInPopUseCase = optInPopUseCase,
                feedBannerConfigRepository = feedBannerConfigRepository,
                remoteRetrieveTotalRewardUseCase = remoteRetrieveTotalRewardUseCase,
                localComputeTotalRewardUseCase = localComputeTotalRewardUseCase,
                isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase,
                adIdChangeTrackService = adIdChangeTrackService,
                getMissionPackEnabledUseCase = getMissionPackEnabledUseCase,
                getMissionPackEntryUseCase = getMissionPackEntryUseCase,
                getHasVisitedBenefitHubInThisMissionPackPeriodUseCase = getHasVisitedBenefitHubInThisMissionPackPeriodUseCase,
                setHasVisitedBenefitHubInThisMissionPackPeriodUseCase = setHasVisitedBenefitHubInThisMissionPackPeriodUseCase
            ) as T
        } else {
            // Any requested class that BenefitHubFragmentViewModel cannot be assigned to ends
            // here, with an exception that carries no message.
            throw IllegalArgumentException()
        }
    }
}
