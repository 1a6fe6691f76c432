/*
 * Factory for the FeedItemLoaderManager. get() reads a UnitManager from the wrapped provider and
 * passes it to the static method, which delegates to FeedModule.Companion and throws
 * NullPointerException on a null result.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.di;

import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedItemLoaderManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory implements Factory {
  private final Provider unitManagerProvider;

  public FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory(
      Provider unitManagerProvider) {
    this.unitManagerProvider = unitManagerProvider;
  }

  @Override
  public FeedItemLoaderManager get() {
    // Each call reaches the module again; the component wraps this factory in DoubleCheck so that
    // the module is asked only once per component.
    return providesFeedItemLoaderManager((UnitManager) unitManagerProvider.get());
  }

  public static FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory create(
      Provider unitManagerProvider) {
    return new FeedModule_Companion_ProvidesFeedItemLoaderManagerFactory(unitManagerProvider);
  }

  public static FeedItemLoaderManager providesFeedItemLoaderManager(UnitManager unitManager) {
    return Preconditions.checkNotNullFromProvides(FeedModule.Companion.providesFeedItemLoaderManager(unitManager));
  }
}
