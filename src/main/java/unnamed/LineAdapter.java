/*
 * Satisfies the ad-request and consent contracts through one shared INSTANCE. buildRequest always
 * yields null, so callers get no request class or extras. initializeSdk finishes at once with
 * Success, without suspending or using its continuation.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import droom.daro.SDKConfig;
import droom.daro.core.adunit.DaroDefaultAdUnit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;

/**
 * Adapter without ad units or consent handling: every call only checks its arguments.
 */
public final class LineAdapter implements AdConsentHandler, ConsentSettingsHandler {

    public static final LineAdapter INSTANCE = new LineAdapter();

    @Override
    public final Pair<Class<?>, Bundle> buildRequest(Context context, DaroDefaultAdUnit adUnit) {
        // getClass forces a NullPointerException when an argument is null; the returned classes
        // are not used.
        context.getClass();
        adUnit.getClass();
        // Null stands for no pair of request class and bundle.
        return null;
    }

    @Override
    public final void confirmConsent(Context context, String consentString) {
        context.getClass();
        consentString.getClass();
    }

    @Override
    public final void denyConsent(Context context, String consentString) {
        context.getClass();
        consentString.getClass();
    }

    @Override
    public final void warmUp(Context context) {
        context.getClass();
    }

    @Override
    public final String getName() {
        return "LineManager";
    }

    @Override
    public final Object initializeSdk(Application application, SDKConfig sdkConfig, Continuation<? super OperationResult> continuation) {
        // Returns the result object directly rather than the suspension marker, so the suspend
        // call completes immediately for the caller.
        return Success.INSTANCE;
    }

    @Override
    public final void grantConsent(Context context, String consentString) {
        context.getClass();
        consentString.getClass();
    }

    @Override
    public final void prepare(Context context) {
        context.getClass();
    }

    @Override
    public final void withdrawConsent(Context context, String consentString) {
        context.getClass();
        consentString.getClass();
    }
}
