package unnamed;

import android.app.Application;
import android.content.Context;

import droom.daro.SDKConfig;
import droom.daro.core.adunit.DaroDefaultAdUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Adapter without ad units or consent handling: every call only checks its arguments.
 */
public final class LineAdapter implements AdConsentHandler, ConsentSettingsHandler {

    public static final LineAdapter INSTANCE = new LineAdapter();

    /**
     * Returns null for every ad unit, so callers get no adapter.
     */
    @Override
    public final AdUnitAdapter create(Context context, DaroDefaultAdUnit adUnit) {
        context.getClass();
        adUnit.getClass();
        return null;
    }

    @Override
    public final void requestCMPConsent(Context context, String str) {
        context.getClass();
        str.getClass();
    }

    @Override
    public final void resetCMPConsent(Context context, String str) {
        context.getClass();
        str.getClass();
    }

    @Override
    public final void collectConsent(Context context) {
        context.getClass();
    }

    /**
     * Fixed name reported for this adapter.
     */
    @Override
    public final String getName() {
        return "LineManager";
    }

    @Override
    public final Object initialize(Application application, SDKConfig sDKConfig, Continuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final void confirmCMPConsent(Context context, String str) {
        context.getClass();
        str.getClass();
    }

    @Override
    public final void revertConsentForTesting(Context context) {
        context.getClass();
    }

    @Override
    public final void setConsentForTesting(Context context, String str) {
        context.getClass();
        str.getClass();
    }
}
