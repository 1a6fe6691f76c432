/*
 * Assigns PageEntryView's two injected fields, activityNavigator then imageLoader, each from its
 * own provider. Every injectMembers call asks both providers again, so injecting the same view
 * twice replaces both fields with whatever the providers return at that time.
 */
package com.zenvitec.booster.internal.feature.component;

import com.zenvitec.booster.internal.library.android.ActivityNavigator;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of PageEntryView after it exists (Dagger members injector).
 */
public final class PageEntryView_MembersInjector implements MembersInjector<PageEntryView> {
  /**
   * Only stored here; get is deferred to injectMembers.
   */
  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public PageEntryView_MembersInjector(Provider<ActivityNavigator> activityNavigatorProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<PageEntryView> create(Provider<ActivityNavigator> activityNavigatorProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new PageEntryView_MembersInjector(activityNavigatorProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(PageEntryView instance) {
    injectActivityNavigator(instance, activityNavigatorProvider.get());
    // Reached only after the navigator has been assigned; if this provider throws, the navigator
    // stays set and the loader does not.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectActivityNavigator(PageEntryView instance, ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }

  public static void injectImageLoader(PageEntryView instance, ImageLoader imageLoader) {
    // Plain field assignment, with no null check on the loader passed in.
    instance.imageLoader = imageLoader;
  }
}
