/*
 * Builds VideoLoaderMiddleware instances for the dependency graph. It holds three providers, and
 * on each get it pulls one value from each and passes them in constructor order to newInstance.
 * create only wraps the providers, so nothing is resolved until get runs.
 */
package com.zenvitec.buzzvideo.middlewares;

import android.content.Context;
import com.zenvitec.buzzvideo.auth.VideoAuthManager;
import com.zenvitec.buzzvideo.domain.RequestClickAndFetchVideoItemUsecase;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of VideoLoaderMiddleware (the form Dagger generates for its constructor), used by
 * DaggerBuzzVideoComponent.
 */
public final class VideoLoaderMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<VideoLoaderMiddleware<T>> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestClickAndFetchVideoItemUsecase> requestClickAndFetchVideoItemUsecaseProvider;

  private final Provider<VideoAuthManager> videoAuthManagerProvider;

  public VideoLoaderMiddleware_Factory(Provider<Context> contextProvider, Provider<RequestClickAndFetchVideoItemUsecase> requestClickAndFetchVideoItemUsecaseProvider, Provider<VideoAuthManager> videoAuthManagerProvider) {
    this.contextProvider = contextProvider;
    this.requestClickAndFetchVideoItemUsecaseProvider = requestClickAndFetchVideoItemUsecaseProvider;
    this.videoAuthManagerProvider = videoAuthManagerProvider;
  }

  @Override
  public VideoLoaderMiddleware<T> get() {
    // Every call asks each provider again and builds a new middleware, so whether the context, use
    // case or auth manager is shared depends on how those providers are scoped.
    return newInstance(contextProvider.get(), requestClickAndFetchVideoItemUsecaseProvider.get(), videoAuthManagerProvider.get());
  }

  public static <T extends BuzzVideoAppStateContainer> VideoLoaderMiddleware_Factory<T> create(Provider<Context> contextProvider, Provider<RequestClickAndFetchVideoItemUsecase> requestClickAndFetchVideoItemUsecaseProvider, Provider<VideoAuthManager> videoAuthManagerProvider) {
    return new VideoLoaderMiddleware_Factory<>(contextProvider, requestClickAndFetchVideoItemUsecaseProvider, videoAuthManagerProvider);
  }

  /**
   * Static, so a caller that already holds the three values can build the middleware without a
   * factory; T is left to the caller's inference.
   */
  public static <T extends BuzzVideoAppStateContainer> VideoLoaderMiddleware<T> newInstance(Context context, RequestClickAndFetchVideoItemUsecase requestClickAndFetchVideoItemUsecase, VideoAuthManager videoAuthManager) {
    return new VideoLoaderMiddleware<>(context, requestClickAndFetchVideoItemUsecase, videoAuthManager);
  }
}
