/*
 * Collects preloader status values from a flow and hands each finished load to the given
 * DaroAdView: a success goes through with its result converted by toDaroViewAd plus its ad info,
 * and a failure goes through with its error.
 */
package droom.daro.view;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class DaroAdViewStatusCollector implements FlowCollector {
    public final DaroAdView adView;

    public DaroAdViewStatusCollector(DaroAdView adView) {
        this.adView = adView;
    }

    @Override
    public Object emit(Object status, Continuation continuation) {
        // The cast assumes the flow only emits preloader statuses; any other type throws
        // ClassCastException.
        DaroViewAdPreLoaderStatus value = (DaroViewAdPreLoaderStatus) status;
        if(value instanceof DaroViewAdPreLoaderStatus.Success) {
            adView.onAdLoadSuccess(
                    adView.toDaroViewAd(((DaroViewAdPreLoaderStatus.Success) value).getResult()),
                    ((DaroViewAdPreLoaderStatus.Success) value).getAdInfo()
            );
        } else if(value instanceof DaroViewAdPreLoaderStatus.Fail) {
            adView.onAdLoadFail(((DaroViewAdPreLoaderStatus.Fail) value).getError());
        } else if(value instanceof DaroViewAdPreLoaderStatus.Loading || value instanceof DaroViewAdPreLoaderStatus.Idle) {
            // Loading and Idle should never reach this collector, and either one ends collection
            // with an exception.
            throw new IllegalStateException("not valid");
        }

        return Unit.INSTANCE;
    }
}
