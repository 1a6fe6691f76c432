/*
 * Builds a TrackerMiddleware from a RequestEventUrlsUsecase provider. get reads the provider on
 * each call and returns a new middleware through newInstance; create only stores the provider.
 */
package com.zenvitec.buzzvideo.middlewares;

import com.zenvitec.buzzvideo.domain.RequestEventUrlsUsecase;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of TrackerMiddleware (the form Dagger generates for its constructor), used by
 * DaggerBuzzVideoComponent.
 */
public final class TrackerMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<TrackerMiddleware<T>> {
  /**
   * The type matches the requestEventUrlsUsecase bound in BuzzVideoComponent.Factory.create.
   */
  private final Provider<RequestEventUrlsUsecase> requestEventUrlsUsecaseProvider;

  public TrackerMiddleware_Factory(Provider<RequestEventUrlsUsecase> requestEventUrlsUsecaseProvider) {
    this.requestEventUrlsUsecaseProvider = requestEventUrlsUsecaseProvider;
  }

  @Override
  public TrackerMiddleware<T> get() {
    return newInstance(requestEventUrlsUsecaseProvider.get());
  }

  public static <T extends BuzzVideoAppStateContainer> TrackerMiddleware_Factory<T> create(Provider<RequestEventUrlsUsecase> requestEventUrlsUsecaseProvider) {
    return new TrackerMiddleware_Factory<>(requestEventUrlsUsecaseProvider);
  }

  /**
   * Builds the middleware from a usecase already in hand, with no provider involved.
   */
  public static <T extends BuzzVideoAppStateContainer> TrackerMiddleware<T> newInstance(RequestEventUrlsUsecase requestEventUrlsUsecase) {
    return new TrackerMiddleware<>(requestEventUrlsUsecase);
  }
}
