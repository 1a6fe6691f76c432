/*
 * Builds a LandingFullscreenMiddleware from six providers: the context, the click-and-fetch and
 * landing-browser usecases, the landing caller, the click checker and the auth manager. Neither
 * the factory nor the middleware is generic, since the caller's type is fixed to
 * VideoLandingCaller<BuzzVideoAppState>. get pulls every dependency at call time in constructor
 * order and returns a new middleware. create and newInstance take the same arguments in the same
 * order.
 */
package com.zenvitec.buzzvideo.middlewares;

import android.content.Context;
import com.zenvitec.buzzvideo.VideoClickChecker;
import com.zenvitec.buzzvideo.auth.VideoAuthManager;
import com.zenvitec.buzzvideo.domain.LandingBrowserUsecase;
import com.zenvitec.buzzvideo.domain.RequestClickAndFetchVideoItemUsecase;
import com.zenvitec.buzzvideo.landing.VideoLandingCaller;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of LandingFullscreenMiddleware (the form Dagger generates for its constructor), used by
 * DaggerBuzzVideoComponent.
 */
public final class LandingFullscreenMiddleware_Factory implements Factory<LandingFullscreenMiddleware> {
  private final Provider<Context> contextProvider;

  private final Provider<RequestClickAndFetchVideoItemUsecase> requestClickAndFetchVideoItemUsecaseProvider;

  private final Provider<LandingBrowserUsecase> landingBrowserUsecaseProvider;

  /**
   * The type matches the landingCaller bound in BuzzVideoComponent.Factory.create, so that binding
   * can supply it.
   */
  private final Provider<VideoLandingCaller<BuzzVideoAppState>> videoLandingCallerProvider;

  private final Provider<VideoClickChecker> videoClickCheckerProvider;

  private final Provider<VideoAuthManager> videoAuthManagerProvider;

  public LandingFullscreenMiddleware_Factory(Provider<Context> contextProvider, Provider<RequestClickAndFetchVideoItemUsecase> requestClickAndFetchVideoItemUsecaseProvider, Provider<LandingBrowserUsecase> landingBrowserUsecaseProvider, Provider<VideoLandingCaller<BuzzVideoAppState>> videoLandingCallerProvider, Provider<VideoClickChecker> videoClickCheckerProvider, Provider<VideoAuthManager> videoAuthManagerProvider) {
    this.contextProvider = contextProvider;
    this.requestClickAndFetchVideoItemUsecaseProvider = requestClickAndFetchVideoItemUsecaseProvider;
    this.landingBrowserUsecaseProvider = landingBrowserUsecaseProvider;
    this.videoLandingCallerProvider = videoLandingCallerProvider;
    this.videoClickCheckerProvider = videoClickCheckerProvider;
    this.videoAuthManagerProvider = videoAuthManagerProvider;
  }

  @Override
  public LandingFullscreenMiddleware get() {
    // Each get calls every provider once. An unscoped dependency is then built anew for each
    // middleware, while a scoped one is shared.
    return newInstance(contextProvider.get(), requestClickAndFetchVideoItemUsecaseProvider.get(), landingBrowserUsecaseProvider.get(), videoLandingCallerProvider.get(), videoClickCheckerProvider.get(), videoAuthManagerProvider.get());
  }

  public static LandingFullscreenMiddleware_Factory create(Provider<Context> contextProvider, Provider<RequestClickAndFetchVideoItemUsecase> requestClickAndFetchVideoItemUsecaseProvider, Provider<LandingBrowserUsecase> landingBrowserUsecaseProvider, Provider<VideoLandingCaller<BuzzVideoAppState>> videoLandingCallerProvider, Provider<VideoClickChecker> videoClickCheckerProvider, Provider<VideoAuthManager> videoAuthManagerProvider) {
    return new LandingFullscreenMiddleware_Factory(contextProvider, requestClickAndFetchVideoItemUsecaseProvider, landingBrowserUsecaseProvider, videoLandingCallerProvider, videoClickCheckerProvider, videoAuthManagerProvider);
  }

  /**
   * The click-and-fetch usecase, the browser usecase, the landing caller, the click checker and
   * the auth manager match types that BuzzVideoComponent.Factory.create binds as instances. When
   * built inside that component, the middleware therefore uses the very objects the view's owner
   * passed in.
   */
  public static LandingFullscreenMiddleware newInstance(Context context, RequestClickAndFetchVideoItemUsecase requestClickAndFetchVideoItemUsecase, LandingBrowserUsecase landingBrowserUsecase, VideoLandingCaller<BuzzVideoAppState> videoLandingCaller, VideoClickChecker videoClickChecker, VideoAuthManager videoAuthManager) {
    return new LandingFullscreenMiddleware(context, requestClickAndFetchVideoItemUsecase, landingBrowserUsecase, videoLandingCaller, videoClickChecker, videoAuthManager);
  }
}
