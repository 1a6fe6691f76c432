/*
 * Builds a native ad subcomponent per unit id. create returns a new NativeComponentImpl holding
 * the parent BenefitComponentImpl and the unit id. Its inject methods fill members directly: a
 * native ad view gets a feed navigator from the benefit hub, and an overlay service gets a
 * priority-content use case, the parent's data store and an overlay config provider. Only the data
 * store and Retrofit come from the parent; the rest is made anew on each injection.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.core.ad.data.repository.PriorityContentRepositoryImpl;
import com.zenvitec.buzzad.benefit.core.ad.data.source.remote.PriorityContentDataSourceRetrofit;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestPriorityContentUseCase;
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi;
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService;
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayService_MembersInjector;
import com.zenvitec.buzzad.benefit.presentation.di.NativeComponent;
import com.zenvitec.entrypoint.domain.DefaultOverlayConfigProvider;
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
        // Components are not cached, so two calls with the same unit id give two separate
        // components.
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

        /**
         * The use case chain is rebuilt for each service: an API created from the parent's
         * Retrofit, wrapped by the Retrofit data source, then the repository, then the use case.
         */
        @Override
        public void inject(NativeOverlayService nativeOverlayService) {
            // The overlay's priority content comes over the SDK's Retrofit; its config from the entry points.
            NativeOverlayService_MembersInjector.injectRequestPriorityContentUseCase(nativeOverlayService, new RequestPriorityContentUseCase(new PriorityContentRepositoryImpl(new PriorityContentDataSourceRetrofit(parent.getRetrofit().create(PriorityContentApi.class)))));
            NativeOverlayService_MembersInjector.injectDataStore(nativeOverlayService, parent.getDataStore());
            // Each service gets its own DefaultOverlayConfigProvider, so no provider is shared
            // between services.
            NativeOverlayService_MembersInjector.injectOverlayConfigProvider(nativeOverlayService, new DefaultOverlayConfigProvider());
        }
    }
}
