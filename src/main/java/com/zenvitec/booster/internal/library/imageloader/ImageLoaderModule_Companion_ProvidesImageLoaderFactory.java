/*
 * Supplies an ImageLoader by calling ImageLoaderModule.Companion.providesImageLoader. The factory
 * takes no inputs, so create returns one shared instance kept in a holder class.
 */
package com.zenvitec.booster.internal.library.imageloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageLoaderModule_Companion_ProvidesImageLoaderFactory implements Factory<ImageLoader> {
  @Override
  public ImageLoader get() {
    return providesImageLoader();
  }

  public static ImageLoaderModule_Companion_ProvidesImageLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageLoader providesImageLoader() {
    // checkNotNullFromProvides throws if the module method returns null, so null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(ImageLoaderModule.Companion.providesImageLoader());
  }

  /**
   * The JVM initialises this class, and so builds INSTANCE, the first time create touches it.
   */
  private abstract static class InstanceHolder {
    private static final ImageLoaderModule_Companion_ProvidesImageLoaderFactory INSTANCE = new ImageLoaderModule_Companion_ProvidesImageLoaderFactory();
  }
}
