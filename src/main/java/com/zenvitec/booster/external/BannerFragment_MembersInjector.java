/*
 * Fills the imageLoader and viewModelFactory fields of an already created BannerFragment through
 * Dagger members injection. Each injectMembers call pulls one value from each provider and writes
 * it through a static setter. The static setters can also be called directly with ready values.
 */
package com.zenvitec.booster.external;

import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of BannerFragment after it exists (Dagger members injector).
 */
public final class BannerFragment_MembersInjector implements MembersInjector<BannerFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<BannerViewModelFactory> viewModelFactoryProvider;

  public BannerFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider, Provider<BannerViewModelFactory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BannerFragment> create(Provider<ImageLoader> imageLoaderProvider, Provider<BannerViewModelFactory> viewModelFactoryProvider) {
    return new BannerFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  /**
   * Each call asks both providers again, so how often a new ImageLoader or factory appears depends
   * on how those providers are scoped.
   */
  @Override
  public void injectMembers(BannerFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so imageLoader on BannerFragment must be visible from this package.
   */
  public static void injectImageLoader(BannerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(BannerFragment instance, BannerViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
