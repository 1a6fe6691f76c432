package com.zenvitec.buzzad.benefit.presentation.feed.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Preconditions;

/**
 * The component calls the static method directly with its context and app id.
 */
public final class FeedModule_Companion_ProvidesSharedPreferencesFactory {
  private FeedModule_Companion_ProvidesSharedPreferencesFactory() {
  }

  public static SharedPreferences providesSharedPreferences(Context context, String appId) {
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesSharedPreferences(context, appId));
  }
}
