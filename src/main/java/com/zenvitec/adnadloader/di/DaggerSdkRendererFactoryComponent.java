/*
 * Builds the AdFit renderer from a Context and an AdnAdLoadData given once, to create.
 * Factory.create checks that both are non-null and stores them. getAdFitRenderer passes a fresh
 * AdFitAdLoader to the module's renderer provider; AdFitRendererModule makes that loader's request
 * and SDK loader from the stored values.
 */
package com.zenvitec.adnadloader.di;

import android.content.Context;
import com.zenvitec.adnadloader.AdnAdLoadData;
import com.zenvitec.adnadloader.SdkRenderer;
import com.zenvitec.adnadloader.adfit.AdFitAdLoader;
import dagger.internal.Preconditions;
import io.reactivex.Single;

public final class DaggerSdkRendererFactoryComponent implements SdkRendererFactoryComponent {
  private final Context context;

  private final AdnAdLoadData adnAdLoadData;

  private DaggerSdkRendererFactoryComponent(Context contextParam, AdnAdLoadData adnAdLoadDataParam) {
    this.context = contextParam;
    this.adnAdLoadData = adnAdLoadDataParam;
  }

  public static SdkRendererFactoryComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Request and loader are built from the same adnAdLoadData; only the loader also needs the
   * context.
   */
  private AdFitAdLoader adFitAdLoader() {
    return new AdFitAdLoader(
        AdFitRendererModule.INSTANCE.provideAdFitNativeAdRequest(adnAdLoadData),
        AdFitRendererModule.INSTANCE.provideAdFitNativeAdLoader(context, adnAdLoadData));
  }

  /**
   * Unscoped: each call builds a new AdFit loader and request; the AdFit classes are first touched here.
   */
  @Override
  public Single<SdkRenderer> getAdFitRenderer() {
    return AdFitRendererModule.INSTANCE.provideAdFitAdRenderer(adFitAdLoader());
  }

  private static final class Factory implements SdkRendererFactoryComponent.Factory {
    @Override
    public SdkRendererFactoryComponent create(Context context, AdnAdLoadData adnAdLoadData) {
      // Null arguments fail here, at creation, rather than later when a renderer is requested.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(adnAdLoadData);
      return new DaggerSdkRendererFactoryComponent(context, adnAdLoadData);
    }
  }
}
