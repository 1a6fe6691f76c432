/*
 * Builds an AudioFocusMiddleware from an AudioFocusChecker provider. get asks the provider for a
 * checker on every call and passes it to newInstance, so each get returns a new middleware. create
 * builds the factory and newInstance builds the middleware, each with the type parameter inferred.
 */
package com.zenvitec.buzzvideo.middlewares;

import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;
import com.zenvitec.buzzvideo.util.AudioFocusChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of AudioFocusMiddleware (the form Dagger generates for its constructor), used by
 * DaggerBuzzVideoComponent.
 */
public final class AudioFocusMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<AudioFocusMiddleware<T>> {
  private final Provider<AudioFocusChecker> audioFocusCheckerProvider;

  public AudioFocusMiddleware_Factory(Provider<AudioFocusChecker> audioFocusCheckerProvider) {
    this.audioFocusCheckerProvider = audioFocusCheckerProvider;
  }

  @Override
  public AudioFocusMiddleware<T> get() {
    return newInstance(audioFocusCheckerProvider.get());
  }

  public static <T extends BuzzVideoAppStateContainer> AudioFocusMiddleware_Factory<T> create(Provider<AudioFocusChecker> audioFocusCheckerProvider) {
    return new AudioFocusMiddleware_Factory<>(audioFocusCheckerProvider);
  }

  /**
   * T is bound to BuzzVideoAppStateContainer, as in the middleware itself, and is inferred at the
   * call site.
   */
  public static <T extends BuzzVideoAppStateContainer> AudioFocusMiddleware<T> newInstance(AudioFocusChecker audioFocusChecker) {
    return new AudioFocusMiddleware<>(audioFocusChecker);
  }
}
