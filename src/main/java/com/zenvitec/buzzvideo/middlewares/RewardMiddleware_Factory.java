/*
 * Builds a RewardMiddleware from a context, the reward-postback usecase and the reward listener.
 * get reads the three providers on each call and hands their values to newInstance, which makes a
 * new middleware; create wraps the providers in a new factory. The usecase and listener types
 * match arguments of BuzzVideoComponent.Factory.create.
 */
package com.zenvitec.buzzvideo.middlewares;

import android.content.Context;
import com.zenvitec.buzzvideo.VideoRewardEventListener;
import com.zenvitec.buzzvideo.domain.RequestRewardPostbackUsecase;
import com.zenvitec.buzzvideo.redux.BuzzVideoAppStateContainer;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory of RewardMiddleware (the form Dagger generates for its constructor), used by
 * DaggerBuzzVideoComponent.
 */
public final class RewardMiddleware_Factory<T extends BuzzVideoAppStateContainer> implements Factory<RewardMiddleware<T>> {
  private final Provider<Context> contextProvider;

  /**
   * Same type as the rewardPostbackUsecase instance bound in BuzzVideoComponent.Factory.create.
   */
  private final Provider<RequestRewardPostbackUsecase> requestRewardPostbackUsecaseProvider;

  private final Provider<VideoRewardEventListener> videoRewardEventListenerProvider;

  public RewardMiddleware_Factory(Provider<Context> contextProvider, Provider<RequestRewardPostbackUsecase> requestRewardPostbackUsecaseProvider, Provider<VideoRewardEventListener> videoRewardEventListenerProvider) {
    this.contextProvider = contextProvider;
    this.requestRewardPostbackUsecaseProvider = requestRewardPostbackUsecaseProvider;
    this.videoRewardEventListenerProvider = videoRewardEventListenerProvider;
  }

  @Override
  public RewardMiddleware<T> get() {
    return newInstance(contextProvider.get(), requestRewardPostbackUsecaseProvider.get(), videoRewardEventListenerProvider.get());
  }

  public static <T extends BuzzVideoAppStateContainer> RewardMiddleware_Factory<T> create(Provider<Context> contextProvider, Provider<RequestRewardPostbackUsecase> requestRewardPostbackUsecaseProvider, Provider<VideoRewardEventListener> videoRewardEventListenerProvider) {
    return new RewardMiddleware_Factory<>(contextProvider, requestRewardPostbackUsecaseProvider, videoRewardEventListenerProvider);
  }

  /**
   * T is inferred where the middleware is used and must extend BuzzVideoAppStateContainer. The
   * arguments pass straight through in constructor order.
   */
  public static <T extends BuzzVideoAppStateContainer> RewardMiddleware<T> newInstance(Context context, RequestRewardPostbackUsecase requestRewardPostbackUsecase, VideoRewardEventListener videoRewardEventListener) {
    return new RewardMiddleware<>(context, requestRewardPostbackUsecase, videoRewardEventListener);
  }
}
