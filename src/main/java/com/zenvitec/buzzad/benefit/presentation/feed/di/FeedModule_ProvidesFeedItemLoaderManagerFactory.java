/*
 * Dagger factory that supplies a FeedItemLoaderManager built from a UnitManager that the factory
 * takes from a provider.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedModule_ProvidesFeedItemLoaderManagerFactory implements Factory<FeedItemLoaderManager> {
  private final FeedModule module;

  private final Provider<UnitManager> unitManagerProvider;

  public FeedModule_ProvidesFeedItemLoaderManagerFactory(FeedModule module,
      Provider<UnitManager> unitManagerProvider) {
    this.module = module;
    this.unitManagerProvider = unitManagerProvider;
  }

  @Override
  public FeedItemLoaderManager get() {
    return providesFeedItemLoaderManager(module, unitManagerProvider.get());
  }

  public static FeedModule_ProvidesFeedItemLoaderManagerFactory create(FeedModule module,
      Provider<UnitManager> unitManagerProvider) {
    return new FeedModule_ProvidesFeedItemLoaderManagerFactory(module, unitManagerProvider);
  }

  public static FeedItemLoaderManager providesFeedItemLoaderManager(FeedModule instance,
      UnitManager unitManager) {
    // The call goes to the static-style FeedModule.Companion rather than to the instance argument,
    // so the module passed in here plays no part in the result. A null return is turned into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(FeedModule.Companion.providesFeedItemLoaderManager(unitManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
