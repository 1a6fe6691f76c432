/*
 * Adapts the AppLovin mediation network to the app's ad and consent interfaces. Initialization
 * reports Success at once without suspending, and warmUp and prepare do nothing, so no setup
 * happens before a request. Consent calls drive two separate AppLovin privacy flags: confirm and
 * deny set user consent, and grant and withdraw set do-not-sell.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.applovin.mediation.AppLovinExtras;
import com.applovin.mediation.ApplovinAdapter;
import com.applovin.sdk.AppLovinPrivacySettings;

import droom.daro.SDKConfig;
import droom.daro.core.adunit.DaroDefaultAdUnit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

public final class ApplovinAdapterManager implements AdConsentHandler, ConsentSettingsHandler {
    public static final ApplovinAdapterManager INSTANCE = new ApplovinAdapterManager();

    @Override
    public final Object initializeSdk(Application application, SDKConfig config, Continuation<? super OperationResult> callback) {
        return Success.INSTANCE;
    }

    @Override
    public final String getName() {
        return "ApplovinManager";
    }

    @Override
    public final void warmUp(Context context) {
    }

    @Override
    public final void prepare(Context context) {
    }

    @Override
    public final Pair<Class<?>, Bundle> buildRequest(Context context, DaroDefaultAdUnit adUnit) {
        // The pair names the adapter class and the extras bundle to pass it. The ad unit and
        // context are not consulted, so every request mutes audio.
        return new Pair<>(ApplovinAdapter.class, new AppLovinExtras.Builder().setMuteAudio(true).build());
    }

    @Override
    public final void confirmConsent(Context context, String source) {
        // The source argument is ignored, so any confirmation sets user consent to true whatever
        // its origin.
        AppLovinPrivacySettings.setHasUserConsent(true);
    }

    @Override
    public final void denyConsent(Context context, String source) {
        AppLovinPrivacySettings.setHasUserConsent(false);
    }

    @Override
    public final void grantConsent(Context context, String source) {
        // The do-not-sell flag is the inverse of the call: granting clears it, and withdrawing
        // sets it.
        AppLovinPrivacySettings.setDoNotSell(false);
    }

    @Override
    public final void withdrawConsent(Context context, String source) {
        AppLovinPrivacySettings.setDoNotSell(true);
    }
}
