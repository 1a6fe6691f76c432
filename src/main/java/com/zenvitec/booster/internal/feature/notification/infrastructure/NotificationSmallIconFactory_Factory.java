/*
 * Dagger factory that builds the notification small-icon factory from a Context. The Context is
 * not read until get(), which resolves it from the stored provider and forwards it to newInstance;
 * create() and the constructor only keep the provider.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new NotificationSmallIconFactory.
 */
public final class NotificationSmallIconFactory_Factory implements Factory<NotificationSmallIconFactory> {
  private final Provider<Context> contextProvider;

  /**
   * A null provider is not checked here; it fails only when get() runs.
   */
  public NotificationSmallIconFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSmallIconFactory get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationSmallIconFactory_Factory create(Provider<Context> contextProvider) {
    return new NotificationSmallIconFactory_Factory(contextProvider);
  }

  public static NotificationSmallIconFactory newInstance(Context context) {
    return new NotificationSmallIconFactory(context);
  }
}
