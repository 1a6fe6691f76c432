/*
 * These are the accessors, member injectors and subcomponent factories that the SDK's per-app
 * graph exposes. Factory builds the graph from the context, the app id and the config.
 * BuzzAdProvider takes only the context and the config, so its implementer must get the app id
 * some other way.
 */
package com.zenvitec.buzzad.benefit.di;

import android.content.Context;

import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.feed.optinpop.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent;
import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase;
import com.zenvitec.buzzbenefit.BuzzBenefitConfig;
import com.zenvitec.entrypoint.BuzzEntryPoint;

import retrofit2.Retrofit;

/**
 * The SDK's object graph for one app: built from the context, the app id and the config
 * (DaggerBuzzAdBenefitComponent.factory()).
 */
public interface BuzzAdBenefitComponent {
    /**
     * This is the app id given to Factory.create. BuzzAdBenefitModule derives the per-app storage
     * name from it.
     */
    String getAppId();

    AuthManager getAuthManager();

    /**
     * This base component is built from the same context, app id, config and Retrofit, through
     * BuzzAdBenefitModule.provideBaseComponent.
     */
    BuzzAdBenefitBaseComponent getBuzzAdBenefitBaseComponent();

    BuzzBenefitConfig getBuzzAdBenefitConfig();

    Context getContext();

    DataStore getDataStore();

    InterstitialComponent.Factory getInterstitialComponentFactory();

    IsRestrictedByFamiliesPolicyUseCase getIsRestrictedByFamiliesPolicyUseCase();

    NativeComponent.Factory getNativeComponentFactory();

    OptInAndShowCommand getOptInAndShowPopCommand();

    PrivacyPolicyGrantUseCase getPrivacyPolicyGrantUseCase();

    PrivacyPolicyMigrationUseCase getPrivacyPolicyMigrationUseCase();

    /**
     * BuzzAdBenefitModule.provideRetrofit builds this instance. Its client adds the current
     * session token as a bearer header on every request.
     */
    Retrofit getRetrofit();

    void inject(BuzzEntryPoint buzzEntryPoint);

    void inject(BuzzBenefitInternal buzzBenefitInternal);

    /**
     * DaggerBuzzAdBenefitComponent.factory() returns the implementation. Its create throws on a
     * null context, app id or config.
     */
    interface Factory {
        BuzzAdBenefitComponent create(Context context, String appId, BuzzBenefitConfig config);
    }

    /**
     * Builds the component the SDK's providers hand out.
     */
    interface BuzzAdProvider {
        /**
         * This takes no app id, unlike Factory.create.
         */
        BuzzAdBenefitComponent createBuzzAdBenefitComponent(Context context, BuzzBenefitConfig config);
    }
}
