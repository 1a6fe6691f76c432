package unnamed;

import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewInternal;
import com.zenvitec.buzzbenefit.benefithub.internal.BuzzBenefitHubInternal;

/**
 * The native subcomponent's factory, in the form Dagger generates: one component per unit id,
 * drawing its dependencies from the parent BenefitComponentImpl.
 */
public final class NativeComponentFactory implements NativeComponent.Factory {
    public final BenefitComponentImpl parent;

    public NativeComponentFactory(BenefitComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public NativeComponent create(String unitId) {
        return new NativeComponentImpl(parent, unitId);
    }

    public static final class NativeComponentImpl implements NativeComponent {
        public final BenefitComponentImpl parent;
        public final String unitId;

        NativeComponentImpl(BenefitComponentImpl parent, String unitId) {
            this.parent = parent;
            this.unitId = unitId;
        }

        @Override
        public void inject(NativeAdViewInternal nativeAdViewInternal) {
            // Each view gets its own navigator, which opens the benefit hub.
            nativeAdViewInternal.setBuzzAdNavigator(BuzzBenefitHubInternal.INSTANCE.createFeedNavigator());
        }
    }
}
