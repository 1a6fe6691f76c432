/*
 * Builds an ErrorHandlerMiddleware from a Context provider. get fetches the context on each call
 * and returns a fresh middleware through newInstance.
 */
package com.zenvitec.buzzvideo.middlewares;

import android.content.Context;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of ErrorHandlerMiddleware (the form Dagger generates for its constructor), used by
 * DaggerBuzzVideoComponent.
 */
public final class ErrorHandlerMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<ErrorHandlerMiddleware<T>> {
  private final Provider<Context> contextProvider;

  public ErrorHandlerMiddleware_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Every call builds a new middleware, so a caller that wants one per store must keep the result
   * rather than call get again.
   */
  @Override
  public ErrorHandlerMiddleware<T> get() {
    return newInstance(contextProvider.get());
  }

  public static <T extends BuzzVideoAppStateContainer> ErrorHandlerMiddleware_Factory<T> create(Provider<Context> contextProvider) {
    return new ErrorHandlerMiddleware_Factory<>(contextProvider);
  }

  public static <T extends BuzzVideoAppStateContainer> ErrorHandlerMiddleware<T> newInstance(Context context) {
    return new ErrorHandlerMiddleware<>(context);
  }
}
