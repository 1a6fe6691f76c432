package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.ads.mediation.pangle.PangleMediationAdapter;

import droom.daro.SDKConfig;
import droom.daro.core.adunit.DaroDefaultAdUnit;

/**
 * Only the consent methods reach the Pangle adapter. Preparation and readiness hooks do nothing,
 * createAd returns null, and initialize always reports success.
 */
public final class PangleConsentManager implements AdConsentHandler, ConsentSettingsHandler {
    public static final PangleConsentManager INSTANCE = new PangleConsentManager();

    @Override
    public final void grantGdprConsent(Context context, String countryCode) {
        // Context and country code are ignored here; grant methods pass 1, revoke methods pass 0.
        PangleMediationAdapter.setGDPRConsent(1);
    }

    @Override
    public final void grantPaConsent(Context context, String countryCode) {
        PangleMediationAdapter.setPAConsent(1);
    }

    @Override
    public final void revokeGdprConsent(Context context, String countryCode) {
        PangleMediationAdapter.setGDPRConsent(0);
    }

    @Override
    public final void revokePaConsent(Context context, String countryCode) {
        PangleMediationAdapter.setPAConsent(0);
    }

    @Override
    public final String getName() {
        return "PangleManager";
    }

    @Override
    public final void prepareSdk(Context context) {
    }

    @Override
    public final AdUnitAdapter<?> createAd(Context context, DaroDefaultAdUnit daroDefaultAdUnit) {
        return null;
    }

    @Override
    public final void onAdUnitReady(Context context) {
    }

    @Override
    public final Object initialize(Application application, SDKConfig sdkConfig, SdkCallback sdkCallback) {
        return InitResult.SUCCESS;
    }
}
