/*
 * Supplies ImageComponentView with its image loader: injectMembers fetches one ImageLoader and
 * writes it into the view's field via the static injectImageLoader.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of ImageComponentView after it exists (Dagger members injector).
 */
public final class ImageComponentView_MembersInjector implements MembersInjector<ImageComponentView> {
  /**
   * Read only inside injectMembers, once per call.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public ImageComponentView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImageComponentView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new ImageComponentView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(ImageComponentView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(ImageComponentView instance, ImageLoader imageLoader) {
    // Assigns the field directly; a later call overwrites the earlier loader, and the view's field
    // must be accessible from this package.
    instance.imageLoader = imageLoader;
  }
}
