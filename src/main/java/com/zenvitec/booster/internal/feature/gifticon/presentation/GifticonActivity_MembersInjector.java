/*
 * Sets GifticonActivity's imageLoader field from a provider after the activity object exists,
 * since Android creates activities through a no-argument constructor.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of GifticonActivity after it exists (Dagger members injector).
 */
public final class GifticonActivity_MembersInjector implements MembersInjector<GifticonActivity> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public GifticonActivity_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<GifticonActivity> create(Provider<ImageLoader> imageLoaderProvider) {
    return new GifticonActivity_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(GifticonActivity instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Writes the field directly, so imageLoader must be visible from this package. Callers can also
   * use this to set a loader without any provider.
   */
  public static void injectImageLoader(GifticonActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
