/*
 * Creates BackMiddleware instances, which take no dependencies. get and newInstance call the
 * no-argument constructor, so every get returns a new middleware.
 */
package com.zenvitec.buzzvideo.middlewares;

import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of BackMiddleware (the form Dagger generates for its constructor), used by
 * DaggerBuzzVideoComponent.
 */
public final class BackMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<BackMiddleware<T>> {
  public BackMiddleware_Factory() {
  }

  @Override
  public BackMiddleware<T> get() {
    return newInstance();
  }

  public static <T extends BuzzVideoAppStateContainer> BackMiddleware_Factory<T> create() {
    return new BackMiddleware_Factory<>();
  }

  /**
   * T is chosen by the caller and must extend BuzzVideoAppStateContainer.
   */
  public static <T extends BuzzVideoAppStateContainer> BackMiddleware<T> newInstance() {
    return new BackMiddleware<>();
  }
}
