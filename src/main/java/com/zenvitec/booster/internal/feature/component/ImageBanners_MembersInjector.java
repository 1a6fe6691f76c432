/*
 * Fills the activityNavigator and imageLoader fields of ImageBanners after construction.
 * injectMembers reads each provider once per call and assigns through the static setters in a
 * fixed order, navigator before loader; the static setters can also be used alone with values
 * already at hand.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of ImageBanners after it exists (Dagger members injector).
 */
public final class ImageBanners_MembersInjector implements MembersInjector<ImageBanners> {
  /**
   * Kept as a provider so the navigator is resolved only at injection time.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ImageBanners_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<ImageBanners> create(Provider<ActivityNavigator> activityNavigatorProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new ImageBanners_MembersInjector(activityNavigatorProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(ImageBanners instance) {
    injectActivityNavigator(instance, activityNavigatorProvider.get());
    // Runs after the navigator is set; a failure here leaves only that first field filled.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectActivityNavigator(ImageBanners instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  public static void injectImageLoader(ImageBanners instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
