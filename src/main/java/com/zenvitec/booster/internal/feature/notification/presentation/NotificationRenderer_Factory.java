/*
 * Dagger factory for the notification renderer, which takes a Context and the small-icon factory.
 * create() and the constructor only store the two providers; get() resolves the Context first and
 * the icon factory second, then passes both to newInstance, the direct constructor call.
 */
package com.zenvitec.booster.internal.feature.notification.presentation;

import android.content.Context;
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() reads the providers and builds a new NotificationRenderer.
 */
public final class NotificationRenderer_Factory implements Factory<NotificationRenderer> {
  private final Provider<Context> contextProvider;

  /**
   * Each get() asks this provider again, so whether renderers share one icon factory depends on
   * how that provider is scoped, not on this class.
   */
  private final Provider<NotificationSmallIconFactory> notificationSmallIconFactoryProvider;

  public NotificationRenderer_Factory(Provider<Context> contextProvider, Provider<NotificationSmallIconFactory> notificationSmallIconFactoryProvider) {
    this.contextProvider = contextProvider;
    this.notificationSmallIconFactoryProvider = notificationSmallIconFactoryProvider;
  }

  @Override
  public NotificationRenderer get() {
    return newInstance(contextProvider.get(), notificationSmallIconFactoryProvider.get());
  }

  public static NotificationRenderer_Factory create(Provider<Context> contextProvider, Provider<NotificationSmallIconFactory> notificationSmallIconFactoryProvider) {
    return new NotificationRenderer_Factory(contextProvider, notificationSmallIconFactoryProvider);
  }

  public static NotificationRenderer newInstance(Context context, NotificationSmallIconFactory notificationSmallIconFactory) {
    return new NotificationRenderer(context, notificationSmallIconFactory);
  }
}
