/*
 * A Dagger factory that builds a FeedToolbarMenuFactory from three notification-count use cases:
 * roulette, settings and inquiry. It keeps one provider per use case. Each get() pulls a value
 * from every provider and passes them in that fixed order to newInstance, which calls the
 * constructor. create wraps providers for component wiring, and newInstance lets a caller that
 * already holds the use cases skip providers entirely.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu;

import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.inquiry.InquiryGetNotificationCountUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.inquiry.SettingsGetNotificationCountUseCase;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.roulette.RouletteGetNotificationCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedToolbarMenuFactory_Factory implements Factory<FeedToolbarMenuFactory> {
  private final Provider<RouletteGetNotificationCountUseCase> rouletteUseCaseProvider;

  private final Provider<SettingsGetNotificationCountUseCase> settingsUseCaseProvider;

  private final Provider<InquiryGetNotificationCountUseCase> inquiryUseCaseProvider;

  public FeedToolbarMenuFactory_Factory(
      Provider<RouletteGetNotificationCountUseCase> rouletteUseCaseProvider,
      Provider<SettingsGetNotificationCountUseCase> settingsUseCaseProvider,
      Provider<InquiryGetNotificationCountUseCase> inquiryUseCaseProvider) {
    this.rouletteUseCaseProvider = rouletteUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.inquiryUseCaseProvider = inquiryUseCaseProvider;
  }

  @Override
  public FeedToolbarMenuFactory get() {
    // Nothing is cached here, so each call builds a new menu factory. Whether the use cases are
    // shared between menu factories depends only on the providers passed in.
    return newInstance(rouletteUseCaseProvider.get(), settingsUseCaseProvider.get(), inquiryUseCaseProvider.get());
  }

  public static FeedToolbarMenuFactory_Factory create(
      Provider<RouletteGetNotificationCountUseCase> rouletteUseCaseProvider,
      Provider<SettingsGetNotificationCountUseCase> settingsUseCaseProvider,
      Provider<InquiryGetNotificationCountUseCase> inquiryUseCaseProvider) {
    return new FeedToolbarMenuFactory_Factory(rouletteUseCaseProvider, settingsUseCaseProvider, inquiryUseCaseProvider);
  }

  /**
   * Argument order must match the constructor's order of roulette, settings, inquiry, because two
   * swapped use cases of the same type would not be caught.
   */
  public static FeedToolbarMenuFactory newInstance(RouletteGetNotificationCountUseCase rouletteUseCase, SettingsGetNotificationCountUseCase settingsUseCase, InquiryGetNotificationCountUseCase inquiryUseCase) {
    return new FeedToolbarMenuFactory(rouletteUseCase, settingsUseCase, inquiryUseCase);
  }
}
