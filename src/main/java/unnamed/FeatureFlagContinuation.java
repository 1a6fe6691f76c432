/*
 * Saves the state of a suspended FeatureFlagService.getInteger$passicon call: the label, the
 * resumed result and a FeatureFlag slot. When resumed it calls that method again, passing itself
 * as the continuation.
 */
package unnamed;

import com.zenvitec.featureflag.internal.FeatureFlag;
import com.zenvitec.featureflag.internal.FeatureFlagService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeatureFlagContinuation extends ContinuationImpl {
    public FeatureFlag L$0;
    public int label;
    public Object result;
    public final FeatureFlagService this$0;

    public FeatureFlagContinuation(FeatureFlagService featureFlagService, Continuation continuation) {
        super(continuation);
        this.this$0 = featureFlagService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label tells the service method that this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getInteger$passicon(null, this);
    }
}
