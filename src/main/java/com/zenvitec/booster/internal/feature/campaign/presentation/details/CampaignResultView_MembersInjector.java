/*
 * Dagger members injector that places an ImageLoader into CampaignResultView's imageLoader field
 * once the view exists; create wraps the loader provider for a component.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of CampaignResultView after it exists (Dagger members injector).
 */
public final class CampaignResultView_MembersInjector implements MembersInjector<CampaignResultView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public CampaignResultView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<CampaignResultView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new CampaignResultView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(CampaignResultView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(CampaignResultView instance, ImageLoader imageLoader) {
    // Assigned without checks. The field must remain reachable from this package, and the view has
    // no loader from here until injectMembers runs.
    instance.imageLoader = imageLoader;
  }
}
