package unnamed;

import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent;
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal;
import com.zenvitec.buzzbenefit.interstitial.BuzzInterstitial;

/**
 * The interstitial subcomponent's factory, in the form Dagger generates: one component per unit id.
 */
public final class InterstitialComponentFactory implements InterstitialComponent.Factory {
    @Override
    public InterstitialComponent create(String unitId) {
        return new InterstitialComponentImpl(unitId);
    }

    public static final class InterstitialComponentImpl implements InterstitialComponent {
        public final String unitId;

        InterstitialComponentImpl(String unitId) {
            this.unitId = unitId;
        }

        @Override
        public void inject(BuzzInterstitial buzzInterstitial) {
            // Each interstitial gets its own navigator, which opens the benefit hub.
            buzzInterstitial.setBuzzAdNavigatorInternal(BuzzBenefitHubInternal.INSTANCE.createFeedNavigator());
        }
    }
}
