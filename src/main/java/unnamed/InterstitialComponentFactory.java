package unnamed;

import com.zenvitec.buzzad.benefit.presentation.interstitial.di.InterstitialComponent;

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
    }
}
