/*
 * Holds the suspended state of fetchBuzzBenefitWebThemeColor on the remote config service; when
 * resumed, it stores the incoming result and calls that method again with itself.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BenefitWebThemeColorContinuation extends ContinuationImpl {

    public Object result;

    public int continuationLabel;

    public final BuzzAdBenefitRemoteConfigService service;

    public BenefitWebThemeColorContinuation(BuzzAdBenefitRemoteConfigService service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit, marking this continuation as resumed before re-entering.
        continuationLabel |= Integer.MIN_VALUE;
        return service.fetchBuzzBenefitWebThemeColor(this);
    }
}
