/*
 * Fills an InAppMessageActivity's activityNavigator and skipInAppMessageService fields after
 * Android has constructed it. injectMembers resolves and sets the navigator, then does the same
 * for the skip service. The static setters let other code set either field on its own.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation;

import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of InAppMessageActivity after it exists (Dagger members injector).
 */
public final class InAppMessageActivity_MembersInjector implements MembersInjector<InAppMessageActivity> {
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<SkipInAppMessageService> skipInAppMessageServiceProvider;

  public InAppMessageActivity_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider, Provider<SkipInAppMessageService> skipInAppMessageServiceProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.skipInAppMessageServiceProvider = skipInAppMessageServiceProvider;
  }

  public static MembersInjector<InAppMessageActivity> create(Provider<ActivityNavigator> activityNavigatorProvider, Provider<SkipInAppMessageService> skipInAppMessageServiceProvider) {
    return new InAppMessageActivity_MembersInjector(activityNavigatorProvider, skipInAppMessageServiceProvider);
  }

  /**
   * The navigator is written before the skip service is resolved. If the second provider throws,
   * the activity has only the navigator set.
   */
  @Override
  public void injectMembers(InAppMessageActivity instance) {
    injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectSkipInAppMessageService(instance, skipInAppMessageServiceProvider.get());
  }

  public static void injectActivityNavigator(InAppMessageActivity instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  /**
   * A plain field write with no null check. The activity must keep this field non-private for the
   * assignment to compile.
   */
  public static void injectSkipInAppMessageService(InAppMessageActivity instance, SkipInAppMessageService skipInAppMessageService) {
    instance.skipInAppMessageService = skipInAppMessageService;
  }
}
