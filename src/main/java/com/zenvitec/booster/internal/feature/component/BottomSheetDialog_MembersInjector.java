/*
 * Sets the two injected fields of BottomSheetDialog, activityNavigator and imageLoader, from their
 * providers. injectMembers reads each provider once and writes the fields through the static
 * setters, navigator first, then image loader.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of BottomSheetDialog after it exists (Dagger members injector).
 */
public final class BottomSheetDialog_MembersInjector implements MembersInjector<BottomSheetDialog> {
  /**
   * Both providers are stored untouched; nothing is read until injectMembers runs.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public BottomSheetDialog_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BottomSheetDialog> create(Provider<ActivityNavigator> activityNavigatorProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new BottomSheetDialog_MembersInjector(activityNavigatorProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BottomSheetDialog instance) {
    // If the navigator is set but the image loader provider then throws, the dialog is left with
    // only activityNavigator filled.
    injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectActivityNavigator(BottomSheetDialog instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  public static void injectImageLoader(BottomSheetDialog instance, ImageLoader imageLoader) {
    // Replaces whatever loader the field held before.
    instance.imageLoader = imageLoader;
  }
}
