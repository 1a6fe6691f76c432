/*
 * A Dagger factory that turns a context and an ad-view provider into a VideoPlayer by calling
 * providesPlayer on the BuzzVideoModule singleton. get() pulls both dependencies on each call and
 * creates a new player each time. A single shared player comes only from wrapping this factory, as
 * the component does with DoubleCheck.
 */
package com.zenvitec.buzzvideo.di;

import android.content.Context;

import com.zenvitec.buzzvideo.player.VideoPlayer;
import com.zenvitec.buzzvideo.player.exo.ExoVideoPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzVideoModule_ProvidesPlayerFactory implements Factory<VideoPlayer> {
  private final Provider<Context> contextProvider;

  private final Provider<ExoVideoPlayer.AdViewProvider> adViewProviderProvider;

  public BuzzVideoModule_ProvidesPlayerFactory(Provider<Context> contextProvider,
      Provider<ExoVideoPlayer.AdViewProvider> adViewProviderProvider) {
    this.contextProvider = contextProvider;
    this.adViewProviderProvider = adViewProviderProvider;
  }

  @Override
  public VideoPlayer get() {
    return providesPlayer(contextProvider.get(), adViewProviderProvider.get());
  }

  public static BuzzVideoModule_ProvidesPlayerFactory create(Provider<Context> contextProvider,
      Provider<ExoVideoPlayer.AdViewProvider> adViewProviderProvider) {
    return new BuzzVideoModule_ProvidesPlayerFactory(contextProvider, adViewProviderProvider);
  }

  public static VideoPlayer providesPlayer(Context context,
      ExoVideoPlayer.AdViewProvider adViewProvider) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never receive a
    // null player.
    return Preconditions.checkNotNullFromProvides(BuzzVideoModule.INSTANCE.providesPlayer(context, adViewProvider));
  }
}
