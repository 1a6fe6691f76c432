/*
 * Sets BuzzBenefitInternal's two @Inject fields by direct assignment, one static method per field;
 * until a field's method has run, reading that lateinit field throws
 * UninitializedPropertyAccessException.
 */
package com.zenvitec.buzzad.benefit;

import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import com.zenvitec.buzzbenefit.PrivacyPolicyManager;

/**
 * Field injection of BuzzBenefitInternal, in the form Dagger generates.
 */
public final class BuzzBenefitInternal_MembersInjector {
    /**
     * Not instantiable; only the static methods are used.
     */
    private BuzzBenefitInternal_MembersInjector() {
    }

    public static void injectPrivacyPolicyManager(BuzzBenefitInternal instance, PrivacyPolicyManager privacyPolicyManager) {
        instance.privacyPolicyManager = privacyPolicyManager;
    }

    public static void injectBuzzAdBenefitRemoteConfigService(BuzzBenefitInternal instance,
                                                              BuzzAdBenefitRemoteConfigService service) {
        instance.buzzAdBenefitRemoteConfigService = service;
    }
}
