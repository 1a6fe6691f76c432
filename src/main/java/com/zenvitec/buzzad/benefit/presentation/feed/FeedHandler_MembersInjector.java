/*
 * Writes FeedHandler's injectable fields from Java, one static setter per field, by assigning the
 * public backing fields that Kotlin gives lateinit properties. Nothing here fixes an order or
 * checks the values: each call replaces whatever the field held, including what a FeedHandler
 * constructor stored.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.feed.benefithub.usecase.RemoteRetrieveTotalRewardUseCase;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.LocalComputeTotalRewardUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.PreloaderUseCase;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;

/**
 * Sets FeedHandler's injected members, one static method per member (the component calls them).
 */
public final class FeedHandler_MembersInjector {
  /**
   * The private constructor keeps this holder of static setters from being instantiated.
   */
  private FeedHandler_MembersInjector() {
  }

  /**
   * Replacing feedConfig after construction changes the config that loadCache and
   * startFeedActivity read from then on.
   */
  public static void injectFeedConfig(FeedHandler instance, FeedConfig feedConfig) {
    instance.feedConfig = feedConfig;
  }

  public static void injectPrivacyPolicyManager(FeedHandler instance,
      PrivacyPolicyManager privacyPolicyManager) {
    instance.privacyPolicyManager = privacyPolicyManager;
  }

  public static void injectUnitManager(FeedHandler instance, UnitManager unitManager) {
    instance.unitManager = unitManager;
  }

  public static void injectAppId(FeedHandler instance, String appId) {
    instance.appId = appId;
  }

  public static void injectFeedItemLoaderManager(FeedHandler instance,
      FeedItemLoaderManager feedItemLoaderManager) {
    instance.feedItemLoaderManager = feedItemLoaderManager;
  }

  public static void injectLocalComputeTotalRewardUseCase(FeedHandler instance,
      LocalComputeTotalRewardUseCase localComputeTotalRewardUseCase) {
    instance.localComputeTotalRewardUseCase = localComputeTotalRewardUseCase;
  }

  public static void injectRemoteRetrieveTotalRewardUseCase(FeedHandler instance,
      RemoteRetrieveTotalRewardUseCase remoteRetrieveTotalRewardUseCase) {
    instance.remoteRetrieveTotalRewardUseCase = remoteRetrieveTotalRewardUseCase;
  }

  /**
   * preload and preloadWithTotalReward both subscribe through this use case, so it must be set
   * before either runs.
   */
  public static void injectPreloaderUseCase(FeedHandler instance,
      PreloaderUseCase preloaderUseCase) {
    instance.preloaderUseCase = preloaderUseCase;
  }

  public static void injectIsRestrictedByFamiliesPolicyUseCase(FeedHandler instance,
      IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase) {
    instance.isRestrictedByFamiliesPolicyUseCase = isRestrictedByFamiliesPolicyUseCase;
  }
}
