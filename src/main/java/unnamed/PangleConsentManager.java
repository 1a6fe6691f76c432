/*
 * A singleton consent handler that forwards consent decisions to the Pangle mediation adapter as
 * integer flags. Confirm and deny set the GDPR flag to 1 or 0, while grant and withdraw set the PA
 * flag to 1 or 0. The context and country code are ignored. Warm-up and preparation do nothing, no
 * ad request is built, and SDK initialization reports success at once.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.ads.mediation.pangle.PangleMediationAdapter;

import droom.daro.SDKConfig;
import droom.daro.core.adunit.DaroDefaultAdUnit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

public final class PangleConsentManager implements AdConsentHandler, ConsentSettingsHandler {
    public static final PangleConsentManager INSTANCE = new PangleConsentManager();

    @Override
    public final void confirmConsent(Context context, String countryCode) {
        PangleMediationAdapter.setGDPRConsent(1);
    }

    @Override
    public final void grantConsent(Context context, String countryCode) {
        PangleMediationAdapter.setPAConsent(1);
    }

    @Override
    public final void denyConsent(Context context, String countryCode) {
        PangleMediationAdapter.setGDPRConsent(0);
    }

    @Override
    public final void withdrawConsent(Context context, String countryCode) {
        PangleMediationAdapter.setPAConsent(0);
    }

    @Override
    public final String getName() {
        return "PangleManager";
    }

    @Override
    public final void warmUp(Context context) {
    }

    @Override
    public final Pair<Class<?>, Bundle> buildRequest(Context context, DaroDefaultAdUnit daroDefaultAdUnit) {
        // Callers always receive null here, with no class and bundle pair.
        return null;
    }

    @Override
    public final void prepare(Context context) {
    }

    @Override
    public final Object initializeSdk(Application application, SDKConfig sdkConfig, Continuation<? super OperationResult> sdkCallback) {
        // Returns the result directly instead of suspending, so the caller goes on without
        // waiting.
        return Success.INSTANCE;
    }
}
