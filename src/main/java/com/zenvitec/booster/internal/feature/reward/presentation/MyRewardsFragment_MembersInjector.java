/*
 * Dagger members injector for MyRewardsFragment: injectMembers resolves the view-model factory
 * provider and writes the value into the fragment through injectViewModelFactory, which can also
 * be called alone with a ready factory.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of MyRewardsFragment after it exists (Dagger members injector).
 */
public final class MyRewardsFragment_MembersInjector implements MembersInjector<MyRewardsFragment> {
  private final Provider<MyRewardsViewModelFactory> viewModelFactoryProvider;

  public MyRewardsFragment_MembersInjector(Provider<MyRewardsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyRewardsFragment> create(Provider<MyRewardsViewModelFactory> viewModelFactoryProvider) {
    return new MyRewardsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyRewardsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyRewardsFragment instance, MyRewardsViewModelFactory viewModelFactory) {
    // Direct field write: the field must stay visible from this package, and it stays unset until
    // injection runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
