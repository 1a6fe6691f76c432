/*
 * Builds a PlayerMiddleware from providers of a context, the video player, the click checker, the
 * auth manager and an autoplay checker. get reads all five providers on each call and passes the
 * values, in constructor order, to newInstance, which returns a new middleware; create only stores
 * the providers. The type parameter is bound to BuzzVideoAppStateContainer and passes unchanged to
 * the middleware.
 */
package com.zenvitec.buzzvideo.middlewares;

import android.content.Context;
import com.zenvitec.buzzvideo.VideoClickChecker;
import com.zenvitec.buzzvideo.auth.VideoAuthManager;
import com.zenvitec.buzzvideo.player.VideoPlayer;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;
import com.zenvitec.buzzvideo.util.AutoPlayChecker;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of PlayerMiddleware (the form Dagger generates for its constructor), used by
 * DaggerBuzzVideoComponent.
 */
public final class PlayerMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<PlayerMiddleware<T>> {
  private final Provider<Context> contextProvider;

  /**
   * VideoLandingActivity_MembersInjector also injects a VideoPlayer. When both draw on one scoped
   * binding, the middleware and the landing activity drive the same player.
   */
  private final Provider<VideoPlayer> playerProvider;

  private final Provider<VideoClickChecker> videoClickCheckerProvider;

  private final Provider<VideoAuthManager> videoAuthManagerProvider;

  private final Provider<AutoPlayChecker> autoPlayCheckerProvider;

  public PlayerMiddleware_Factory(Provider<Context> contextProvider, Provider<VideoPlayer> playerProvider, Provider<VideoClickChecker> videoClickCheckerProvider, Provider<VideoAuthManager> videoAuthManagerProvider, Provider<AutoPlayChecker> autoPlayCheckerProvider) {
    this.contextProvider = contextProvider;
    this.playerProvider = playerProvider;
    this.videoClickCheckerProvider = videoClickCheckerProvider;
    this.videoAuthManagerProvider = videoAuthManagerProvider;
    this.autoPlayCheckerProvider = autoPlayCheckerProvider;
  }

  @Override
  public PlayerMiddleware<T> get() {
    // All five values are fetched again on every get, so asking this factory twice yields two
    // middlewares with possibly different unscoped dependencies.
    return newInstance(contextProvider.get(), playerProvider.get(), videoClickCheckerProvider.get(), videoAuthManagerProvider.get(), autoPlayCheckerProvider.get());
  }

  public static <T extends BuzzVideoAppStateContainer> PlayerMiddleware_Factory<T> create(Provider<Context> contextProvider, Provider<VideoPlayer> playerProvider, Provider<VideoClickChecker> videoClickCheckerProvider, Provider<VideoAuthManager> videoAuthManagerProvider, Provider<AutoPlayChecker> autoPlayCheckerProvider) {
    return new PlayerMiddleware_Factory<>(contextProvider, playerProvider, videoClickCheckerProvider, videoAuthManagerProvider, autoPlayCheckerProvider);
  }

  /**
   * BuzzVideoComponent binds a single VideoClickChecker and VideoAuthManager instance. Within one
   * component, this middleware and LandingFullscreenMiddleware therefore consult the same checker
   * and sign-in state.
   */
  public static <T extends BuzzVideoAppStateContainer> PlayerMiddleware<T> newInstance(Context context, VideoPlayer player, VideoClickChecker videoClickChecker, VideoAuthManager videoAuthManager, AutoPlayChecker autoPlayChecker) {
    return new PlayerMiddleware<>(context, player, videoClickChecker, videoAuthManager, autoPlayChecker);
  }
}
