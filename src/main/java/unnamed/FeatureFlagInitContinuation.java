/*
 * Resumes a suspended FeatureFlagService.initialize call. The frame keeps the incoming result and
 * two saved values, marks the int field, and calls initialize again with itself as the
 * continuation.
 */
package unnamed;

import com.zenvitec.featureflag.internal.FeatureFlagService;
import kotlin.coroutines.Continuation;

public final class FeatureFlagInitContinuation extends ContinuationFrame {
    public Object coroutineLabel;
    public int result;
    public Object savedStateA;
    public Object savedStateB;
    public final FeatureFlagService service;

    public FeatureFlagInitContinuation(FeatureFlagService featureFlagService, Continuation continuation) {
        super(continuation);
        this.service = featureFlagService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.coroutineLabel = result;
        // Sets the top bit and keeps the lower bits, e.g. 1 becomes 0x80000001.
        this.result = this.result | 0x80000000;
        return this.service.initialize(this);
    }
}
