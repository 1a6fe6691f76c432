/*
 * Wires the video feature's object graph from thirteen caller-supplied values and injects the
 * result into BuzzVideoView and VideoLandingActivity. Callers go through factory(), whose create
 * rejects null for every argument except the overlay provider. Only after that check does the
 * constructor run initialize, which builds all providers in dependency order. The player and the
 * store are wrapped in DoubleCheck, so one component gives the same player and store to every view
 * and activity it injects. The store combines the player, ten middlewares, the initial state and
 * the optional overlay.
 */
package com.zenvitec.buzzvideo.di;

import android.content.Context;

import com.zenvitec.buzzvideo.BuzzVideoView;
import com.zenvitec.buzzvideo.BuzzVideoView_MembersInjector;
import com.zenvitec.buzzvideo.CustomOverlayProvider;
import com.zenvitec.buzzvideo.VideoClickChecker;
import com.zenvitec.buzzvideo.VideoEventListener;
import com.zenvitec.buzzvideo.VideoRewardEventListener;
import com.zenvitec.buzzvideo.auth.VideoAuthManager;
import com.zenvitec.buzzvideo.domain.LandingBrowserUsecase;
import com.zenvitec.buzzvideo.domain.RequestClickAndFetchVideoItemUsecase;
import com.zenvitec.buzzvideo.domain.RequestEventUrlsUsecase;
import com.zenvitec.buzzvideo.domain.RequestRewardPostbackUsecase;
import com.zenvitec.buzzvideo.landing.VideoLandingActivity;
import com.zenvitec.buzzvideo.landing.VideoLandingActivity_MembersInjector;
import com.zenvitec.buzzvideo.landing.VideoLandingCaller;
import com.zenvitec.buzzvideo.middlewares.AudioFocusMiddleware;
import com.zenvitec.buzzvideo.middlewares.AudioFocusMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.BackMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.BenefitControllerMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.ErrorHandlerMiddleware;
import com.zenvitec.buzzvideo.middlewares.ErrorHandlerMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.EventCallbackMiddleware;
import com.zenvitec.buzzvideo.middlewares.EventCallbackMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.LandingFullscreenMiddleware;
import com.zenvitec.buzzvideo.middlewares.LandingFullscreenMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.PlayerMiddleware;
import com.zenvitec.buzzvideo.middlewares.PlayerMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.RewardMiddleware;
import com.zenvitec.buzzvideo.middlewares.RewardMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.TrackerMiddleware;
import com.zenvitec.buzzvideo.middlewares.TrackerMiddleware_Factory;
import com.zenvitec.buzzvideo.middlewares.VideoLoaderMiddleware;
import com.zenvitec.buzzvideo.middlewares.VideoLoaderMiddleware_Factory;
import com.zenvitec.buzzvideo.player.VideoPlayer;
import com.zenvitec.buzzvideo.player.exo.ExoVideoPlayer;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppState;
import com.zenvitec.buzzvideo.redux.Middleware;
import com.zenvitec.buzzvideo.redux.Store;
import com.zenvitec.buzzvideo.util.AudioFocusChecker;
import com.zenvitec.buzzvideo.util.AudioFocusChecker_Factory;
import com.zenvitec.buzzvideo.util.AutoPlayChecker;
import com.zenvitec.buzzvideo.util.AutoPlayChecker_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

public final class DaggerBuzzVideoComponent implements BuzzVideoComponent {
  /**
   * Every Provider field is assigned only in initialize. Java does not allow that for final
   * fields, so these fields stay non-final. They must not be read before the constructor returns.
   */
  private Provider<Context> contextProvider;

  private Provider<ExoVideoPlayer.AdViewProvider> adViewProviderProvider;

  /**
   * Wrapped in DoubleCheck: the first get() creates the player, and later calls return that same
   * instance. The player middleware, the store and both injection targets all share it.
   */
  private Provider<VideoPlayer> playerProvider;

  private Provider<VideoClickChecker> clickCheckerProvider;

  private Provider<VideoAuthManager> authManagerProvider;

  /**
   * Unscoped, so each get() builds a new PlayerMiddleware. Its only reader is the middleware set,
   * and that set is resolved once, when the scoped store is first created.
   */
  private Provider<PlayerMiddleware<BuzzVideoAppState>> playerMiddlewareProvider;

  private Provider<RequestRewardPostbackUsecase> rewardPostbackUsecaseProvider;

  private Provider<VideoRewardEventListener> rewardEventListenerProvider;

  private Provider<RewardMiddleware<BuzzVideoAppState>> rewardMiddlewareProvider;

  private Provider<RequestClickAndFetchVideoItemUsecase> fetchVideoItemUsecaseProvider;

  private Provider<VideoLoaderMiddleware<BuzzVideoAppState>> videoLoaderMiddlewareProvider;

  private Provider<RequestEventUrlsUsecase> eventUrlsUsecaseProvider;

  private Provider<TrackerMiddleware<BuzzVideoAppState>> trackerMiddlewareProvider;

  private Provider<LandingBrowserUsecase> landingBrowserUsecaseProvider;

  private Provider<VideoLandingCaller<BuzzVideoAppState>> landingCallerProvider;

  private Provider<LandingFullscreenMiddleware> landingFullscreenMiddlewareProvider;

  private Provider<AudioFocusChecker> audioFocusCheckerProvider;

  private Provider<AudioFocusMiddleware<BuzzVideoAppState>> audioFocusMiddlewareProvider;

  private Provider<VideoEventListener> eventListenerProvider;

  private Provider<EventCallbackMiddleware<BuzzVideoAppState>> eventCallbackMiddlewareProvider;

  private Provider<ErrorHandlerMiddleware<BuzzVideoAppState>> errorHandlerMiddlewareProvider;

  /**
   * A SetFactory over the ten middleware providers. Each get() returns a new set filled by calling
   * get() on every member provider.
   */
  private Provider<Set<Middleware<BuzzVideoAppState>>> middlewaresProvider;

  private Provider<BuzzVideoAppState> stateProvider;

  private Provider<CustomOverlayProvider<BuzzVideoAppState>> overlayProviderProvider;

  /**
   * Scoped like the player, so the view and the landing activity receive the same store instance.
   */
  private Provider<Store<BuzzVideoAppState>> storeProvider;

  /**
   * Read directly by the landing activity's injector. It is the same object that
   * landingCallerProvider returns.
   */
  private final VideoLandingCaller<BuzzVideoAppState> landingCaller;

  private final DaggerBuzzVideoComponent componentInstance = this;

  private DaggerBuzzVideoComponent(Context contextParam, BuzzVideoAppState stateParam,
      RequestRewardPostbackUsecase rewardPostbackUsecaseParam,
      RequestClickAndFetchVideoItemUsecase requestClickAndFetchVideoItemUsecaseParam,
      RequestEventUrlsUsecase requestEventUrlsUsecaseParam,
      LandingBrowserUsecase landingBrowserUsecaseParam,
      CustomOverlayProvider<BuzzVideoAppState> overlayProviderParam,
      VideoClickChecker clickCheckerParam, VideoAuthManager authManagerParam,
      ExoVideoPlayer.AdViewProvider adViewProviderParam,
      VideoLandingCaller<BuzzVideoAppState> landingCallerParam,
      VideoEventListener eventListenerParam,
      VideoRewardEventListener rewardEventListenerParam) {


    // Assigned before initialize runs. initialize also wraps this same object for the landing
    // middleware.
    this.landingCaller = landingCallerParam;

    initialize(contextParam, stateParam, rewardPostbackUsecaseParam, requestClickAndFetchVideoItemUsecaseParam, requestEventUrlsUsecaseParam, landingBrowserUsecaseParam, overlayProviderParam, clickCheckerParam, authManagerParam, adViewProviderParam, landingCallerParam, eventListenerParam, rewardEventListenerParam);

  }

  @SuppressWarnings("unchecked")
  private void initialize(final Context contextParam, final BuzzVideoAppState stateParam,
      final RequestRewardPostbackUsecase rewardPostbackUsecaseParam,
      final RequestClickAndFetchVideoItemUsecase requestClickAndFetchVideoItemUsecaseParam,
      final RequestEventUrlsUsecase requestEventUrlsUsecaseParam,
      final LandingBrowserUsecase landingBrowserUsecaseParam,
      final CustomOverlayProvider<BuzzVideoAppState> overlayProviderParam,
      final VideoClickChecker clickCheckerParam, final VideoAuthManager authManagerParam,
      final ExoVideoPlayer.AdViewProvider adViewProviderParam,
      final VideoLandingCaller<BuzzVideoAppState> landingCallerParam,
      final VideoEventListener eventListenerParam,
      final VideoRewardEventListener rewardEventListenerParam) {

    // Caller-supplied values are wrapped in InstanceFactory so they can feed other factories;
    // every get() returns that same object. Order matters in this method: each create call
    // captures the field's current value, so a provider used before it is assigned would be
    // captured as null.
    this.contextProvider = InstanceFactory.create(contextParam);
    this.adViewProviderProvider = InstanceFactory.create(adViewProviderParam);
    // The player depends only on the context and the ad-view provider, so it is wired right after
    // them. Every later provider that takes playerProvider relies on it already being set.
    this.playerProvider = DoubleCheck.provider(BuzzVideoModule_ProvidesPlayerFactory.create(contextProvider, adViewProviderProvider));
    this.clickCheckerProvider = InstanceFactory.create(clickCheckerParam);
    this.authManagerProvider = InstanceFactory.create(authManagerParam);
    // AutoPlayChecker_Factory.create() takes no inputs. This middleware therefore gets its own
    // checker, separate from the checker each view receives.
    this.playerMiddlewareProvider = PlayerMiddleware_Factory.create(contextProvider, playerProvider, clickCheckerProvider, authManagerProvider, AutoPlayChecker_Factory.create());
    this.rewardPostbackUsecaseProvider = InstanceFactory.create(rewardPostbackUsecaseParam);
    this.rewardEventListenerProvider = InstanceFactory.create(rewardEventListenerParam);
    this.rewardMiddlewareProvider = RewardMiddleware_Factory.create(contextProvider, rewardPostbackUsecaseProvider, rewardEventListenerProvider);
    this.fetchVideoItemUsecaseProvider = InstanceFactory.create(requestClickAndFetchVideoItemUsecaseParam);
    // The fetch use case and the auth manager are also passed to the landing middleware below, so
    // both middlewares use the same caller-supplied instances.
    this.videoLoaderMiddlewareProvider = VideoLoaderMiddleware_Factory.create(contextProvider, fetchVideoItemUsecaseProvider, authManagerProvider);
    this.eventUrlsUsecaseProvider = InstanceFactory.create(requestEventUrlsUsecaseParam);
    this.trackerMiddlewareProvider = TrackerMiddleware_Factory.create(eventUrlsUsecaseProvider);
    this.landingBrowserUsecaseProvider = InstanceFactory.create(landingBrowserUsecaseParam);
    this.landingCallerProvider = InstanceFactory.create(landingCallerParam);
    // Needs six providers, including the landing caller and the click checker. Every one of them
    // must already be assigned above.
    this.landingFullscreenMiddlewareProvider = LandingFullscreenMiddleware_Factory.create(contextProvider, fetchVideoItemUsecaseProvider, landingBrowserUsecaseProvider, landingCallerProvider, clickCheckerProvider, authManagerProvider);
    // The audio focus checker is unscoped, so a new checker is built from the context each time
    // the audio focus middleware is built.
    this.audioFocusCheckerProvider = AudioFocusChecker_Factory.create(contextProvider);
    this.audioFocusMiddlewareProvider = AudioFocusMiddleware_Factory.create(audioFocusCheckerProvider);
    this.eventListenerProvider = InstanceFactory.create(eventListenerParam);
    this.eventCallbackMiddlewareProvider = EventCallbackMiddleware_Factory.create(eventListenerProvider);
    this.errorHandlerMiddlewareProvider = ErrorHandlerMiddleware_Factory.create(contextProvider);
    // builder(10, 0) is sized for ten single-value providers and no providers that contribute
    // whole collections, matching the ten addProvider calls below. The benefit controller and back
    // middlewares take no inputs, so their factories are created inline.
    this.middlewaresProvider = SetFactory.<Middleware<BuzzVideoAppState>>builder(10, 0)
        .addProvider(playerMiddlewareProvider)
        .addProvider(rewardMiddlewareProvider)
        .addProvider(videoLoaderMiddlewareProvider)
        .addProvider(trackerMiddlewareProvider)
        .addProvider(landingFullscreenMiddlewareProvider)
        .addProvider(BenefitControllerMiddleware_Factory.create())
        .addProvider(audioFocusMiddlewareProvider)
        .addProvider(eventCallbackMiddlewareProvider)
        .addProvider(errorHandlerMiddlewareProvider)
        .addProvider(BackMiddleware_Factory.create())
        .build();
    this.stateProvider = InstanceFactory.create(stateParam);
    // createNullable is the only wrapper here that accepts null, which matches the missing null
    // check for the overlay in create. When no overlay is given, the store receives null.
    this.overlayProviderProvider = InstanceFactory.createNullable(overlayProviderParam);
    // Assigned last because it needs the player, middleware set, state and overlay providers to be
    // assigned first. DoubleCheck makes the first get() build the one store, and with it the
    // middleware set.
    this.storeProvider = DoubleCheck.provider(BuzzVideoModule_ProvidesStoreFactory.create(playerProvider, middlewaresProvider, stateProvider, overlayProviderProvider));
  }

  @Override
  public void inject(BuzzVideoView view) {
    injectBuzzVideoView(view);
  }

  @Override
  public void inject(VideoLandingActivity activity) {
    injectVideoLandingActivity(activity);
  }

  /**
   * The store is resolved first, and creating it also creates the scoped player. The player call
   * that follows then returns that same instance. The checker is a new AutoPlayChecker for each
   * view rather than one taken from a provider.
   */
  private BuzzVideoView injectBuzzVideoView(BuzzVideoView instance) {
    BuzzVideoView_MembersInjector.injectStore(instance, storeProvider.get());
    BuzzVideoView_MembersInjector.injectPlayer(instance, playerProvider.get());
    BuzzVideoView_MembersInjector.injectAutoPlayChecker(instance, new AutoPlayChecker());
    return instance;
  }

  /**
   * Gives the activity the same scoped player and store as any BuzzVideoView injected by this
   * component, plus the caller's landing caller.
   */
  private VideoLandingActivity injectVideoLandingActivity(VideoLandingActivity instance) {
    VideoLandingActivity_MembersInjector.injectPlayer(instance, playerProvider.get());
    VideoLandingActivity_MembersInjector.injectStore(instance, storeProvider.get());
    VideoLandingActivity_MembersInjector.injectVideoLandingCaller(instance, landingCaller);
    return instance;
  }

  /**
   * The only way to obtain the component, since its constructor is private.
   */
  public static BuzzVideoComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements BuzzVideoComponent.Factory {
    @Override
    public BuzzVideoComponent create(Context contextParam, BuzzVideoAppState stateParam,
        RequestRewardPostbackUsecase rewardPostbackUsecaseParam,
        RequestClickAndFetchVideoItemUsecase requestClickAndFetchVideoItemUsecaseParam,
        RequestEventUrlsUsecase requestEventUrlsUsecaseParam,
        LandingBrowserUsecase landingBrowserUsecaseParam,
        CustomOverlayProvider<BuzzVideoAppState> overlayProviderParam,
        VideoClickChecker clickCheckerParam, VideoAuthManager authManagerParam,
        ExoVideoPlayer.AdViewProvider adViewProviderParam,
        VideoLandingCaller<BuzzVideoAppState> landingCallerParam,
        VideoEventListener eventListenerParam,
        VideoRewardEventListener rewardEventListenerParam) {

      // Every argument except overlayProviderParam must be non-null. A null argument throws here
      // before any wiring starts, so initialize never sees a null outside the overlay.
      Preconditions.checkNotNull(contextParam);
      Preconditions.checkNotNull(stateParam);
      Preconditions.checkNotNull(rewardPostbackUsecaseParam);
      Preconditions.checkNotNull(requestClickAndFetchVideoItemUsecaseParam);
      Preconditions.checkNotNull(requestEventUrlsUsecaseParam);
      Preconditions.checkNotNull(landingBrowserUsecaseParam);
      Preconditions.checkNotNull(clickCheckerParam);
      Preconditions.checkNotNull(authManagerParam);
      Preconditions.checkNotNull(adViewProviderParam);
      Preconditions.checkNotNull(landingCallerParam);
      Preconditions.checkNotNull(eventListenerParam);
      Preconditions.checkNotNull(rewardEventListenerParam);
      return new DaggerBuzzVideoComponent(contextParam, stateParam, rewardPostbackUsecaseParam, requestClickAndFetchVideoItemUsecaseParam, requestEventUrlsUsecaseParam, landingBrowserUsecaseParam, overlayProviderParam, clickCheckerParam, authManagerParam, adViewProviderParam, landingCallerParam, eventListenerParam, rewardEventListenerParam);
    }
  }
}
