/*
 * Supplies DeleteFCMToken to Dagger by resolving its FCMService provider on each get() and passing
 * the service to newInstance.
 */
package com.zenvitec.booster.internal.feature.notification.domain;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new DeleteFCMToken.
 */
public final class DeleteFCMToken_Factory implements Factory<DeleteFCMToken> {
  private final Provider<FCMService> fcmServiceProvider;

  public DeleteFCMToken_Factory(Provider<FCMService> fcmServiceProvider) {
    this.fcmServiceProvider = fcmServiceProvider;
  }

  @Override
  public DeleteFCMToken get() {
    return newInstance(fcmServiceProvider.get());
  }

  public static DeleteFCMToken_Factory create(Provider<FCMService> fcmServiceProvider) {
    return new DeleteFCMToken_Factory(fcmServiceProvider);
  }

  /**
   * Usable without Dagger to build the use case from an FCMService already in hand.
   */
  public static DeleteFCMToken newInstance(FCMService fcmService) {
    return new DeleteFCMToken(fcmService);
  }
}
