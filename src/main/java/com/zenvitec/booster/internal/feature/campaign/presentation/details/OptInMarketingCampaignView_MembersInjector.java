/*
 * Fills OptInMarketingCampaignView's imageLoader field once the view already exists: injectMembers
 * draws one ImageLoader from the provider and hands it to the static setter, which writes the
 * field directly.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of OptInMarketingCampaignView after it exists (Dagger members injector).
 */
public final class OptInMarketingCampaignView_MembersInjector implements MembersInjector<OptInMarketingCampaignView> {
  /**
   * Read again on every injectMembers call, not when the injector is built.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public OptInMarketingCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<OptInMarketingCampaignView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new OptInMarketingCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(OptInMarketingCampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(OptInMarketingCampaignView instance, ImageLoader imageLoader) {
    // A plain field write, so the view's imageLoader must be visible from this package; calling
    // this again replaces the earlier loader.
    instance.imageLoader = imageLoader;
  }
}
