/*
 * Exposes the module's providesGifticonMapper as a Dagger factory that needs no inputs. Both get()
 * and the static providesGifticonMapper call the companion method on every call and return what it
 * gives.
 */
package com.zenvitec.booster.internal.feature.gifticon;

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the GifticonMapper from GifticonModule.providesGifticonMapper on every get().
 */
public final class GifticonModule_Companion_ProvidesGifticonMapperFactory implements Factory<GifticonMapper> {
  public GifticonModule_Companion_ProvidesGifticonMapperFactory() {
  }

  @Override
  public GifticonMapper get() {
    return providesGifticonMapper();
  }

  public static GifticonModule_Companion_ProvidesGifticonMapperFactory create() {
    return new GifticonModule_Companion_ProvidesGifticonMapperFactory();
  }

  public static GifticonMapper providesGifticonMapper() {
    // checkNotNullFromProvides throws if the module method returns null, so a null mapper fails
    // here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(GifticonModule.Companion.providesGifticonMapper());
  }
}
