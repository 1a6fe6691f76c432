/*
 * Writes an ImageLoader into BoxedInformationView's imageLoader field: injectMembers draws one
 * from the provider and hands it to the static setter.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of BoxedInformationView after it exists (Dagger members injector).
 */
public final class BoxedInformationView_MembersInjector implements MembersInjector<BoxedInformationView> {
  /**
   * Consulted on each injectMembers call rather than at construction.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public BoxedInformationView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BoxedInformationView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new BoxedInformationView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(BoxedInformationView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(BoxedInformationView instance, ImageLoader imageLoader) {
    // Direct field write, so the field must be visible from this package; a second call replaces
    // the first loader.
    instance.imageLoader = imageLoader;
  }
}
