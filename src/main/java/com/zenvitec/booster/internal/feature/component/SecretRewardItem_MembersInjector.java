/*
 * Injects SecretRewardItem's imageLoader field after the item is built: injectMembers reads the
 * provider and passes the result to injectImageLoader, which assigns it.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of SecretRewardItem after it exists (Dagger members injector).
 */
public final class SecretRewardItem_MembersInjector implements MembersInjector<SecretRewardItem> {
  /**
   * Not read at construction, only when injectMembers runs.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public SecretRewardItem_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<SecretRewardItem> create(Provider<ImageLoader> imageLoaderProvider) {
    return new SecretRewardItem_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(SecretRewardItem instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(SecretRewardItem instance, ImageLoader imageLoader) {
    // The item's field must be reachable from this package for this direct write; repeated calls
    // overwrite it.
    instance.imageLoader = imageLoader;
  }
}
