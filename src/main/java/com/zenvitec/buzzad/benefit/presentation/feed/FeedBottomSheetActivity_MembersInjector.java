/*
 * Fills the view-model factory and auth manager fields of a FeedBottomSheetActivity from two
 * providers. injectMembers reads each provider once per call and assigns the fields in a fixed
 * order. Each static inject method writes one field directly, so those fields must be reachable
 * from this package rather than private.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBottomSheetActivity_MembersInjector implements MembersInjector<FeedBottomSheetActivity> {
  private final Provider<FeedViewModelFactory> feedViewModelFactoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  public FeedBottomSheetActivity_MembersInjector(
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    this.feedViewModelFactoryProvider = feedViewModelFactoryProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static MembersInjector<FeedBottomSheetActivity> create(
      Provider<FeedViewModelFactory> feedViewModelFactoryProvider,
      Provider<AuthManager> authManagerProvider) {
    return new FeedBottomSheetActivity_MembersInjector(feedViewModelFactoryProvider, authManagerProvider);
  }

  /**
   * Every call fetches values from the providers again, so whether the activity shares instances
   * with other objects depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(FeedBottomSheetActivity instance) {
    injectFeedViewModelFactory(instance, feedViewModelFactoryProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
  }

  public static void injectFeedViewModelFactory(FeedBottomSheetActivity instance,
      FeedViewModelFactory feedViewModelFactory) {
    instance.feedViewModelFactory = feedViewModelFactory;
  }

  public static void injectAuthManager(FeedBottomSheetActivity instance, AuthManager authManager) {
    instance.authManager = authManager;
  }
}
