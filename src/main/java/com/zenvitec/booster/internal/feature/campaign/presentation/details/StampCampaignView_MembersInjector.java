/*
 * Writes the imageLoader field that StampCampaignView's image helpers read: injectMembers takes
 * one loader from the provider and passes it to the static setter.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected members of StampCampaignView after it exists (Dagger members injector).
 */
public final class StampCampaignView_MembersInjector implements MembersInjector<StampCampaignView> {
  /**
   * Asked for a loader on every injectMembers call, not when the injector is built.
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  public StampCampaignView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<StampCampaignView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new StampCampaignView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(StampCampaignView instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(StampCampaignView instance, ImageLoader imageLoader) {
    // Overwrites any loader already in the field.
    instance.imageLoader = imageLoader;
  }
}
