/*
 * Hands PopUpDialog the imageLoader it needs: injectMembers gets one from the provider and the
 * static setter stores it on the dialog.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of PopUpDialog after it exists (Dagger members injector).
 */
public final class PopUpDialog_MembersInjector implements MembersInjector<PopUpDialog> {
  /**
   * Queried once per injectMembers call, never at construction.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public PopUpDialog_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PopUpDialog> create(Provider<ImageLoader> imageLoaderProvider) {
    return new PopUpDialog_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(PopUpDialog instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(PopUpDialog instance, ImageLoader imageLoader) {
    // Writes the field with no check; a repeat call replaces the earlier loader.
    instance.imageLoader = imageLoader;
  }
}
