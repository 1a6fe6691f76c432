/*
 * Loads an app-open ad through the Google Mobile Ads SDK for the ad unit given to the constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import droom.daro.a.network.AdmobMediationHelper;
import droom.daro.core.adunit.DaroAppOpenAdUnit;
import droom.daro.core.listener.DaroAdListener;
import droom.daro.core.listener.DaroAdLoadListener;
import droom.daro.core.mediation.InternalSingleAdLoader;
import droom.daro.core.model.DaroAppOpenAd;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GoogleAppOpenAdLoader extends InternalSingleAdLoader<DaroAppOpenAd> {
    public GoogleAppOpenAdLoader(Context context, DaroAppOpenAdUnit daroAppOpenAdUnit) {
        super(context, daroAppOpenAdUnit);
    }

    @Override
    public final Object load(DaroAdLoadListener<? super DaroAppOpenAd> daroDefaultAdLoader, DaroAdListener daroAdListener, Continuation<? super Unit> $completion) {
        // Starts the asynchronous load with a request built from the context and ad unit, and
        // returns Unit at once without suspending. The outcome reaches both listeners only through
        // the AppOpenAdLoadCallback.
        AppOpenAd.load(getContext(), getMediationAdUnitId(), AdmobMediationHelper.Companion.buildAdRequest(getContext(), getAdUnit()), new AppOpenAdLoadCallback(daroDefaultAdLoader, daroAdListener));
        return Unit.INSTANCE;
    }
}
