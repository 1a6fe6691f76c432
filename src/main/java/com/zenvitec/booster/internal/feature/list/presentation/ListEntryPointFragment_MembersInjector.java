/*
 * Sets ListEntryPointFragment's imageLoader and viewModelFactory fields after construction.
 * injectMembers resolves and assigns the image loader first, then the view-model factory. It does
 * this through static setters that other code can also call for a single field.
 */
package com.zenvitec.booster.internal.feature.list.presentation;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of ListEntryPointFragment after it exists (Dagger members injector).
 */
public final class ListEntryPointFragment_MembersInjector implements MembersInjector<ListEntryPointFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider;

  public ListEntryPointFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ListEntryPointFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<ListEntryPointViewModelFactory> viewModelFactoryProvider) {
    return new ListEntryPointFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ListEntryPointFragment instance) {
    // If the view-model factory provider throws, the image loader has already been set and stays
    // set.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(ListEntryPointFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * A direct field assignment: the fragment must keep viewModelFactory non-private, and a null
   * value is stored as given.
   */
  public static void injectViewModelFactory(ListEntryPointFragment instance, ListEntryPointViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
