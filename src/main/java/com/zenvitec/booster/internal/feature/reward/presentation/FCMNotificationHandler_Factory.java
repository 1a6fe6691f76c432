/*
 * Dagger factory for the FCM notification handler, which brings together message rendering, token
 * sending, token deletion and activity navigation. The constructor and create() store the four
 * providers without resolving them; get() resolves them in constructor order and passes the values
 * to newInstance, the direct constructor call.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken;
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer;
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken;
import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new FCMNotificationHandler.
 */
public final class FCMNotificationHandler_Factory implements Factory<FCMNotificationHandler> {
  /**
   * MessageRenderer is an interface, so the renderer implementation that arrives is whatever this
   * provider's binding supplies.
   */
  private final Provider<MessageRenderer> messageRendererProvider;

  private final Provider<SendFCMToken> sendFCMTokenProvider;

  private final Provider<DeleteFCMToken> deleteFCMTokenProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public FCMNotificationHandler_Factory(Provider<MessageRenderer> messageRendererProvider, Provider<SendFCMToken> sendFCMTokenProvider, Provider<DeleteFCMToken> deleteFCMTokenProvider, Provider<ActivityNavigator> activityNavigatorProvider) {
    this.messageRendererProvider = messageRendererProvider;
    this.sendFCMTokenProvider = sendFCMTokenProvider;
    this.deleteFCMTokenProvider = deleteFCMTokenProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  @Override
  public FCMNotificationHandler get() {
    // Resolves renderer, token sender, token deleter and navigator in that order; a provider that
    // throws stops the build before the constructor runs.
    return newInstance(messageRendererProvider.get(), sendFCMTokenProvider.get(), deleteFCMTokenProvider.get(), activityNavigatorProvider.get());
  }

  public static FCMNotificationHandler_Factory create(Provider<MessageRenderer> messageRendererProvider, Provider<SendFCMToken> sendFCMTokenProvider, Provider<DeleteFCMToken> deleteFCMTokenProvider, Provider<ActivityNavigator> activityNavigatorProvider) {
    return new FCMNotificationHandler_Factory(messageRendererProvider, sendFCMTokenProvider, deleteFCMTokenProvider, activityNavigatorProvider);
  }

  /**
   * All four argument types differ, so a swapped argument would not compile.
   */
  public static FCMNotificationHandler newInstance(MessageRenderer messageRenderer, SendFCMToken sendFCMToken, DeleteFCMToken deleteFCMToken, ActivityNavigator activityNavigator) {
    return new FCMNotificationHandler(messageRenderer, sendFCMToken, deleteFCMToken, activityNavigator);
  }
}
