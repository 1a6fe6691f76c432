package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote.MissionPackApi;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * The component calls the static method directly with the Retrofit it holds.
 */
public final class FeedModule_Companion_ProvidesMissionPackApiFactory {
  private FeedModule_Companion_ProvidesMissionPackApiFactory() {
  }

  public static MissionPackApi providesMissionPackApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesMissionPackApi(retrofit));
  }
}
