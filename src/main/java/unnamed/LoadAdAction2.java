package unnamed;

import droom.daro.view.DaroAdView;

public final class LoadAdAction2 extends cs8 implements p17 {
    public final DaroAdView $adView;

    /**
     * Zero-argument action; each call asks the captured view to load an ad.
     */
    public LoadAdAction2(DaroAdView adView) {
        super(0);
        this.$adView = adView;
    }

    @Override
    public final Object invoke() {
        this.$adView.loadAd();
        return c0h.INSTANCE;
    }
}
