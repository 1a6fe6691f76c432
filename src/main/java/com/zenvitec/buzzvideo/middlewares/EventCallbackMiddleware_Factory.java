/*
 * Builds an EventCallbackMiddleware that holds a VideoEventListener. get reads the listener from
 * its provider on each call and passes it to newInstance, which returns a new middleware each
 * time; create only wraps the provider.
 */
package com.zenvitec.buzzvideo.middlewares;

import com.zenvitec.buzzvideo.VideoEventListener;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of EventCallbackMiddleware (the form Dagger generates for its constructor), used by
 * DaggerBuzzVideoComponent.
 */
public final class EventCallbackMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<EventCallbackMiddleware<T>> {
  private final Provider<VideoEventListener> videoEventListenerProvider;

  public EventCallbackMiddleware_Factory(Provider<VideoEventListener> videoEventListenerProvider) {
    this.videoEventListenerProvider = videoEventListenerProvider;
  }

  @Override
  public EventCallbackMiddleware<T> get() {
    return newInstance(videoEventListenerProvider.get());
  }

  public static <T extends BuzzVideoAppStateContainer> EventCallbackMiddleware_Factory<T> create(Provider<VideoEventListener> videoEventListenerProvider) {
    return new EventCallbackMiddleware_Factory<>(videoEventListenerProvider);
  }

  /**
   * The middleware gets the listener itself, not its provider, so it keeps the instance current
   * when it was built.
   */
  public static <T extends BuzzVideoAppStateContainer> EventCallbackMiddleware<T> newInstance(VideoEventListener videoEventListener) {
    return new EventCallbackMiddleware<>(videoEventListener);
  }
}
