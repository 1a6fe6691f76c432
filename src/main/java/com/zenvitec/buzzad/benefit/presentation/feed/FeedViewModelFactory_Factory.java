/*
 * Builds FeedViewModelFactory objects from ten injected collaborators: Android context, feed
 * config, auth and privacy logic, points and rewards use cases, the item loader, remote config and
 * the event tracker. Each collaborator arrives through its own provider. get() resolves all ten
 * providers and forwards the values, in one fixed order, to the static newInstance, which calls
 * the FeedViewModelFactory constructor. No result is cached, so every get() returns a new
 * FeedViewModelFactory.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.point.PointManager;
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.domain.TotalRewardUseCase;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedViewModelFactory_Factory implements Factory<FeedViewModelFactory> {
  /**
   * The Context is passed through unchanged. Whether it is an application or activity context
   * depends on the binding behind this provider.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FeedConfig> configProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<PrivacyPolicyUseCase> privacyPolicyUseCaseProvider;

  private final Provider<PointManager> pointManagerProvider;

  private final Provider<BaseRewardUseCase> baseRewardUseCaseProvider;

  private final Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider;

  private final Provider<TotalRewardUseCase> totalRewardUseCaseProvider;

  private final Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider;

  private final Provider<FeedEventTracker> feedEventTrackerProvider;

  /**
   * Only stores the ten providers; none is called here, so building this object creates no
   * dependency.
   */
  public FeedViewModelFactory_Factory(Provider<Context> contextProvider,
      Provider<FeedConfig> configProvider, Provider<AuthManager> authManagerProvider,
      Provider<PrivacyPolicyUseCase> privacyPolicyUseCaseProvider,
      Provider<PointManager> pointManagerProvider,
      Provider<BaseRewardUseCase> baseRewardUseCaseProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<TotalRewardUseCase> totalRewardUseCaseProvider,
      Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider,
      Provider<FeedEventTracker> feedEventTrackerProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.authManagerProvider = authManagerProvider;
    this.privacyPolicyUseCaseProvider = privacyPolicyUseCaseProvider;
    this.pointManagerProvider = pointManagerProvider;
    this.baseRewardUseCaseProvider = baseRewardUseCaseProvider;
    this.feedItemLoaderManagerProvider = feedItemLoaderManagerProvider;
    this.totalRewardUseCaseProvider = totalRewardUseCaseProvider;
    this.feedRemoteConfigServiceProvider = feedRemoteConfigServiceProvider;
    this.feedEventTrackerProvider = feedEventTrackerProvider;
  }

  /**
   * All ten providers are read on each call, in declaration order, and any one that throws aborts
   * construction with no partial result. For example, calling get() twice yields two
   * FeedViewModelFactory instances, which share collaborators only if the providers return shared
   * instances.
   */
  @Override
  public FeedViewModelFactory get() {
    return newInstance(contextProvider.get(), configProvider.get(), authManagerProvider.get(), privacyPolicyUseCaseProvider.get(), pointManagerProvider.get(), baseRewardUseCaseProvider.get(), feedItemLoaderManagerProvider.get(), totalRewardUseCaseProvider.get(), feedRemoteConfigServiceProvider.get(), feedEventTrackerProvider.get());
  }

  /**
   * Static counterpart to the constructor with the same ten providers in the same order. The order
   * matters beyond type checking only if two parameters ever share a type.
   */
  public static FeedViewModelFactory_Factory create(Provider<Context> contextProvider,
      Provider<FeedConfig> configProvider, Provider<AuthManager> authManagerProvider,
      Provider<PrivacyPolicyUseCase> privacyPolicyUseCaseProvider,
      Provider<PointManager> pointManagerProvider,
      Provider<BaseRewardUseCase> baseRewardUseCaseProvider,
      Provider<FeedItemLoaderManager> feedItemLoaderManagerProvider,
      Provider<TotalRewardUseCase> totalRewardUseCaseProvider,
      Provider<FeedRemoteConfigService> feedRemoteConfigServiceProvider,
      Provider<FeedEventTracker> feedEventTrackerProvider) {
    return new FeedViewModelFactory_Factory(contextProvider, configProvider, authManagerProvider, privacyPolicyUseCaseProvider, pointManagerProvider, baseRewardUseCaseProvider, feedItemLoaderManagerProvider, totalRewardUseCaseProvider, feedRemoteConfigServiceProvider, feedEventTrackerProvider);
  }

  /**
   * Lets a caller build a FeedViewModelFactory directly from ready values without any provider.
   * The parameter order mirrors the FeedViewModelFactory constructor exactly and must be kept in
   * step with it when that constructor changes.
   */
  public static FeedViewModelFactory newInstance(Context context, FeedConfig config,
      AuthManager authManager, PrivacyPolicyUseCase privacyPolicyUseCase,
      PointManager pointManager, BaseRewardUseCase baseRewardUseCase,
      FeedItemLoaderManager feedItemLoaderManager, TotalRewardUseCase totalRewardUseCase,
      FeedRemoteConfigService feedRemoteConfigService, FeedEventTracker feedEventTracker) {
    return new FeedViewModelFactory(context, config, authManager, privacyPolicyUseCase, pointManager, baseRewardUseCase, feedItemLoaderManager, totalRewardUseCase, feedRemoteConfigService, feedEventTracker);
  }
}
