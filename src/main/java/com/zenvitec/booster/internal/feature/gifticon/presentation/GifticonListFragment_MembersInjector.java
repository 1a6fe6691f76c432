/*
 * Gives GifticonListFragment its viewModelFactory after construction. injectMembers resolves the
 * provider once per call and stores the result through the static setter.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of GifticonListFragment after it exists (Dagger members injector).
 */
public final class GifticonListFragment_MembersInjector implements MembersInjector<GifticonListFragment> {
  /**
   * Resolved on each injectMembers call, so each fragment injected gets whatever the provider
   * returns at that moment.
   */
  private final Provider<GifticonViewModelFactory> viewModelFactoryProvider;

  public GifticonListFragment_MembersInjector(Provider<GifticonViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GifticonListFragment> create(Provider<GifticonViewModelFactory> viewModelFactoryProvider) {
    return new GifticonListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GifticonListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GifticonListFragment instance, GifticonViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
