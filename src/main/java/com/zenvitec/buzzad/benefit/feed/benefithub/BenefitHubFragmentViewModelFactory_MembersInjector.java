/*
 * These static methods fill the injectable fields of a BenefitHubFragmentViewModelFactory one at a
 * time. Each one assigns its argument straight to the matching field, with no null check, and
 * stores the reference as given. No method depends on another, so they can be called in any order.
 * A field stays unset until its method has run, so the factory must not read these fields before
 * injection is complete. Nothing here stops a field from being set twice; a second call simply
 * overwrites the first.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub;

import android.content.Context;
import com.zenvitec.buzzad.benefit.base.internal.luckybox.presentation.LuckyBoxService;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.adid.AdIdChangeTrackService;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEnabledUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.GetMissionPackEntryUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.domain.usecase.SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.popmodal.OptInPopUseCase;
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedBannerConfigRepository;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedRemoteConfigService;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;

/**
 * Sets BenefitHubFragmentViewModelFactory's injected members, one static method per member (the feed component calls them).
 */
public final class BenefitHubFragmentViewModelFactory_MembersInjector {
  /**
   * The constructor is private because only the static methods are ever used.
   */
  private BenefitHubFragmentViewModelFactory_MembersInjector() {
  }

  /**
   * The assignment is direct, so each target field must be visible to this package and not
   * private.
   */
  public static void injectContext(BenefitHubFragmentViewModelFactory instance, Context context) {
    instance.context = context;
  }

  /**
   * The same direct assignment is used for each member below. Passing null leaves that field null.
   */
  public static void injectFeedRemoteConfigService(BenefitHubFragmentViewModelFactory instance, FeedRemoteConfigService feedRemoteConfigService) {
    instance.feedRemoteConfigService = feedRemoteConfigService;
  }

  public static void injectLuckyBoxService(BenefitHubFragmentViewModelFactory instance, LuckyBoxService luckyBoxService) {
    instance.luckyBoxService = luckyBoxService;
  }

  public static void injectBaseRewardUseCase(BenefitHubFragmentViewModelFactory instance, BaseRewardUseCase baseRewardUseCase) {
    instance.baseRewardUseCase = baseRewardUseCase;
  }

  /**
   * The manager is stored as passed. When it comes from the base component's
   * privacyPolicyManager(), each call to that accessor yields a different instance.
   */
  public static void injectPrivacyPolicyManager(BenefitHubFragmentViewModelFactory instance, PrivacyPolicyManager privacyPolicyManager) {
    instance.privacyPolicyManager = privacyPolicyManager;
  }

  /**
   * The auth manager is stored independently of the families-policy use case set below, even
   * though the module derives that use case from the same core.
   */
  public static void injectAuthManager(BenefitHubFragmentViewModelFactory instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectFeedItemLoaderManager(BenefitHubFragmentViewModelFactory instance, FeedItemLoaderManager feedItemLoaderManager) {
    instance.feedItemLoaderManager = feedItemLoaderManager;
  }

  public static void injectOptInPopUseCase(BenefitHubFragmentViewModelFactory instance, OptInPopUseCase optInPopUseCase) {
    instance.optInPopUseCase = optInPopUseCase;
  }

  public static void injectFeedBannerConfigRepository(BenefitHubFragmentViewModelFactory instance, FeedBannerConfigRepository feedBannerConfigRepository) {
    instance.feedBannerConfigRepository = feedBannerConfigRepository;
  }

  /**
   * The remote and local total-reward use cases are set separately. This class does not link them.
   */
  public static void injectRemoteRetrieveTotalRewardUseCase(BenefitHubFragmentViewModelFactory instance, RemoteRetrieveTotalRewardUseCase remoteRetrieveTotalRewardUseCase) {
    instance.remoteRetrieveTotalRewardUseCase = remoteRetrieveTotalRewardUseCase;
  }

  public static void injectLocalComputeTotalRewardUseCase(BenefitHubFragmentViewModelFactory instance, LocalComputeTotalRewardUseCase localComputeTotalRewardUseCase) {
    instance.localComputeTotalRewardUseCase = localComputeTotalRewardUseCase;
  }

  /**
   * This is stored as passed. Nothing here checks that it agrees with the auth manager set above.
   */
  public static void injectIsRestrictedByFamiliesPolicyUseCase(BenefitHubFragmentViewModelFactory instance, IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    instance.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
  }

  public static void injectAdIdChangeTrackService(BenefitHubFragmentViewModelFactory instance, AdIdChangeTrackService adIdChangeTrackService) {
    instance.adIdChangeTrackService = adIdChangeTrackService;
  }

  /**
   * The mission pack use cases are four independent fields. The get and set visited-period use
   * cases are not connected to each other here.
   */
  public static void injectGetMissionPackEnabledUseCase(BenefitHubFragmentViewModelFactory instance, GetMissionPackEnabledUseCase getMissionPackEnabledUseCase) {
    instance.getMissionPackEnabledUseCase = getMissionPackEnabledUseCase;
  }

  public static void injectGetMissionPackEntryUseCase(BenefitHubFragmentViewModelFactory instance, GetMissionPackEntryUseCase getMissionPackEntryUseCase) {
    instance.getMissionPackEntryUseCase = getMissionPackEntryUseCase;
  }

  public static void injectGetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(BenefitHubFragmentViewModelFactory instance, GetHasVisitedBenefitHubInThisMissionPackPeriodUseCase getHasVisitedBenefitHubInThisMissionPackPeriodUseCase) {
    instance.getHasVisitedBenefitHubInThisMissionPackPeriodUseCase = getHasVisitedBenefitHubInThisMissionPackPeriodUseCase;
  }

  /**
   * This is the last member. The factory is ready only after every member it uses has been set.
   */
  public static void injectSetHasVisitedBenefitHubInThisMissionPackPeriodUseCase(BenefitHubFragmentViewModelFactory instance, SetHasVisitedBenefitHubInThisMissionPackPeriodUseCase setHasVisitedBenefitHubInThisMissionPackPeriodUseCase) {
    instance.setHasVisitedBenefitHubInThisMissionPackPeriodUseCase = setHasVisitedBenefitHubInThisMissionPackPeriodUseCase;
  }
}
