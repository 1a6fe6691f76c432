/*
 * Builds a PopComponent from the objects held by the main BuzzAdBenefit component, after
 * confirming that the pop module is integrated. The interface override reads the pop config out of
 * the benefit config, while the overload takes it from the caller. Both paths pass the same
 * context, app id, auth manager, families-policy use case, privacy grant use case and Retrofit to
 * DaggerPopComponent's factory. Each call creates a new component; nothing is cached.
 */
package com.zenvitec.buzzad.benefit.di

import android.content.Context

import com.zenvitec.buzzad.benefit.interactor.PopInteractor
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal
import com.zenvitec.buzzad.benefit.pop.di.DaggerPopComponent
import com.zenvitec.buzzad.benefit.pop.di.PopComponent
import com.zenvitec.buzzad.benefit.pop.di.PopComponentProvider

import unnamed.throwIllegalState

internal class BuzzAdBenefitPopProvider(
    @JvmField val buzzAdBenefitProvider: BuzzAdBenefitProvider,
) : PopComponentProvider {
    /**
     * Requires both the pop integration and a registered PopConfigInternal; if either is missing,
     * the call ends in throwIllegalState.
     */
    override fun getPopComponent(context: Context): PopComponent {
        if (PopInteractor.isPopIntegrated()) {
            return buzzAdBenefitProvider.buzzAdBenefitComponent.let {
                val buzzAdBenefitConfig = it.buzzAdBenefitConfig
                // A null from getUnitConfig means no pop config was registered, and the elvis
                // branch then throws instead of building.
                buzzAdBenefitConfig.getUnitConfig(PopConfigInternal::class.java)?.let { popConfig ->
                    DaggerPopComponent.factory().create(
                        context = context,
                        appId = it.appId,
                        authManager = it.authManager,
                        isRestrictedByFamiliesPolicyUseCase = it.isRestrictedByFamiliesPolicyUseCase,
                        config = popConfig,
                        buzzAdBenefitConfig = buzzAdBenefitConfig,
                        privacyPolicyGrantUseCase = it.privacyPolicyGrantUseCase,
                        retrofit = it.retrofit,
                    )
                } ?: throwIllegalState("Pop config must be set")
            }
        } else {
            throwIllegalState("Needed to integrate pop module")
        }
    }

    /**
     * Skips the config lookup, so it works even when the benefit config holds no
     * PopConfigInternal; the integration check still applies.
     */
    fun getPopComponent(context: Context, popConfig: PopConfigInternal): PopComponent {
        if (PopInteractor.isPopIntegrated()) {
            return buzzAdBenefitProvider.buzzAdBenefitComponent.let {
                val buzzAdBenefitConfig = it.buzzAdBenefitConfig
                DaggerPopComponent.factory().create(
                    context = context,
                    appId = it.appId,
                    authManager = it.authManager,
                    isRestrictedByFamiliesPolicyUseCase = it.isRestrictedByFamiliesPolicyUseCase,
                    config = popConfig,
                    buzzAdBenefitConfig = buzzAdBenefitConfig,
                    privacyPolicyGrantUseCase = it.privacyPolicyGrantUseCase,
                    retrofit = it.retrofit,
                )
            }
        } else {
            throwIllegalState("Needed to integrate pop module")
        }
    }
}
