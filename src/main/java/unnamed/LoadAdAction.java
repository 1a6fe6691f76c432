/*
 * Wraps a DaroAdView in a no-argument function that starts loading an ad on that view each time it
 * is invoked and returns Unit.
 */
package unnamed;

import droom.daro.view.DaroAdView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadAdAction extends Lambda implements Function0 {
    public final DaroAdView $adView;

    public LoadAdAction(DaroAdView adView) {
        super(0);
        this.$adView = adView;
    }

    @Override
    public final Object invoke() {
        this.$adView.loadAd();
        return Unit.INSTANCE;
    }
}
