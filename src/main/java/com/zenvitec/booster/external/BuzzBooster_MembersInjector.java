/*
 * Fills eight fields of an already created BuzzBooster, from the token manager and error tracker
 * to the navigators and event sender, through Dagger members injection. The constructor keeps one
 * provider per field. injectMembers pulls a value from each and writes it through a static setter
 * per field. Fields are set one after another, so code in BuzzBooster that reads them is only
 * complete once injectMembers has returned.
 */
package com.zenvitec.booster.external;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.event.domain.SendEvent;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageNavigator;
import com.zenvitec.booster.internal.feature.page.presentation.PageNavigator;
import com.zenvitec.booster.internal.feature.reward.presentation.FCMNotificationHandler;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;
import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of BuzzBooster after it exists (Dagger members injector).
 */
public final class BuzzBooster_MembersInjector implements MembersInjector<BuzzBooster> {
  private final Provider<AuthorizationTokenManager> authorizationTokenManagerProvider;

  /**
   * Supplies a SentryLight that is stored in BuzzBooster's errorTracker field.
   */
  private final Provider<SentryLight> errorTrackerProvider;

  private final Provider<FCMNotificationHandler> fcmNotificationHandlerProvider;

  private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;

  private final Provider<InAppMessageNavigator> inAppMessageNavigatorProvider;

  private final Provider<LocalUserDataSource> localUserDataSourceProvider;

  private final Provider<PageNavigator> pageNavigatorProvider;

  private final Provider<SendEvent> sendEventProvider;

  /**
   * The eight providers are stored in the same order as the constructor parameters; create passes
   * them through unchanged.
   */
  public BuzzBooster_MembersInjector(Provider<AuthorizationTokenManager> authorizationTokenManagerProvider, Provider<SentryLight> errorTrackerProvider, Provider<FCMNotificationHandler> fcmNotificationHandlerProvider, Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider, Provider<InAppMessageNavigator> inAppMessageNavigatorProvider, Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<PageNavigator> pageNavigatorProvider, Provider<SendEvent> sendEventProvider) {
    this.authorizationTokenManagerProvider = authorizationTokenManagerProvider;
    this.errorTrackerProvider = errorTrackerProvider;
    this.fcmNotificationHandlerProvider = fcmNotificationHandlerProvider;
    this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    this.inAppMessageNavigatorProvider = inAppMessageNavigatorProvider;
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.pageNavigatorProvider = pageNavigatorProvider;
    this.sendEventProvider = sendEventProvider;
  }

  public static MembersInjector<BuzzBooster> create(Provider<AuthorizationTokenManager> authorizationTokenManagerProvider, Provider<SentryLight> errorTrackerProvider, Provider<FCMNotificationHandler> fcmNotificationHandlerProvider, Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider, Provider<InAppMessageNavigator> inAppMessageNavigatorProvider, Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<PageNavigator> pageNavigatorProvider, Provider<SendEvent> sendEventProvider) {
    return new BuzzBooster_MembersInjector(authorizationTokenManagerProvider, errorTrackerProvider, fcmNotificationHandlerProvider, fetchBuzzBoosterConfigProvider, inAppMessageNavigatorProvider, localUserDataSourceProvider, pageNavigatorProvider, sendEventProvider);
  }

  /**
   * Each call runs get() on every provider, in the order below. An exception thrown by one
   * provider leaves the fields after it unset.
   */
  @Override
  public void injectMembers(BuzzBooster instance) {
    injectAuthorizationTokenManager(instance, authorizationTokenManagerProvider.get());
    injectErrorTracker(instance, errorTrackerProvider.get());
    injectFcmNotificationHandler(instance, fcmNotificationHandlerProvider.get());
    injectFetchBuzzBoosterConfig(instance, fetchBuzzBoosterConfigProvider.get());
    injectInAppMessageNavigator(instance, inAppMessageNavigatorProvider.get());
    injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectPageNavigator(instance, pageNavigatorProvider.get());
    injectSendEvent(instance, sendEventProvider.get());
  }

  /**
   * Writes the field directly, so each target field on BuzzBooster must be non-private and
   * reachable from this package; the same holds for the other setters.
   */
  public static void injectAuthorizationTokenManager(BuzzBooster instance, AuthorizationTokenManager authorizationTokenManager) {
    instance.authorizationTokenManager = authorizationTokenManager;
  }

  /**
   * The SentryLight value lands in the errorTracker field.
   */
  public static void injectErrorTracker(BuzzBooster instance, SentryLight errorTracker) {
    instance.errorTracker = errorTracker;
  }

  public static void injectFcmNotificationHandler(BuzzBooster instance, FCMNotificationHandler fcmNotificationHandler) {
    instance.fcmNotificationHandler = fcmNotificationHandler;
  }

  /**
   * Stores the FetchBuzzBoosterConfig use case as handed in, without calling it.
   */
  public static void injectFetchBuzzBoosterConfig(BuzzBooster instance, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
    instance.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
  }

  public static void injectInAppMessageNavigator(BuzzBooster instance, InAppMessageNavigator inAppMessageNavigator) {
    instance.inAppMessageNavigator = inAppMessageNavigator;
  }

  public static void injectLocalUserDataSource(BuzzBooster instance, LocalUserDataSource localUserDataSource) {
    instance.localUserDataSource = localUserDataSource;
  }

  public static void injectPageNavigator(BuzzBooster instance, PageNavigator pageNavigator) {
    instance.pageNavigator = pageNavigator;
  }

  /**
   * Last field set by injectMembers; once it is written, every injected field on BuzzBooster has a
   * value.
   */
  public static void injectSendEvent(BuzzBooster instance, SendEvent sendEvent) {
    instance.sendEvent = sendEvent;
  }
}
