/*
 * Provides FetchCpsCategoryUseCase to Dagger by asking the BuzzAdBenefitModule singleton to build
 * it from a BuzzAdBenefitBaseComponent. The component comes from the held provider on every get()
 * call, and the module's answer passes through a null check before it is returned.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchCpsCategoryUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuzzAdBenefitModule_ProvidesFetchCpsCategoryUseCaseFactory implements Factory<FetchCpsCategoryUseCase> {
    private final Provider<BuzzAdBenefitBaseComponent> componentProvider;

    public BuzzAdBenefitModule_ProvidesFetchCpsCategoryUseCaseFactory(Provider<BuzzAdBenefitBaseComponent> componentProvider) {
        this.componentProvider = componentProvider;
    }

    public static BuzzAdBenefitModule_ProvidesFetchCpsCategoryUseCaseFactory create(Provider<BuzzAdBenefitBaseComponent> componentProvider) {
        return new BuzzAdBenefitModule_ProvidesFetchCpsCategoryUseCaseFactory(componentProvider);
    }

    public static FetchCpsCategoryUseCase providesFetchCpsCategoryUseCase(BuzzAdBenefitBaseComponent buzzAdBenefitBaseComponent) {
        // If the module method returns null, Preconditions.checkNotNull throws with this message,
        // so null never reaches the object being injected.
        return Preconditions.checkNotNull(BuzzAdBenefitModule.INSTANCE.providesFetchCpsCategoryUseCase(buzzAdBenefitBaseComponent), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FetchCpsCategoryUseCase get() {
        return providesFetchCpsCategoryUseCase(this.componentProvider.get());
    }
}
