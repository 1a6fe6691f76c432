package com.zenvitec.entrypoint;

import com.zenvitec.entrypoint.domain.usecase.GetEntryPointsUseCase;

/**
 * Field injection of BuzzEntryPoint, in the form Dagger generates.
 */
public final class BuzzEntryPoint_MembersInjector {
    private BuzzEntryPoint_MembersInjector() {
    }

    public static void injectGetEntryPointsUseCase(BuzzEntryPoint instance, GetEntryPointsUseCase getEntryPointsUseCase) {
        instance.getEntryPointsUseCase = getEntryPointsUseCase;
    }
}
