/*
 * Keeps the suspended state of FeatureFlagService.getString$passicon. result, flagValue and label
 * record where that call stopped, and invokeSuspend calls the method again with this object once
 * the awaited value arrives.
 */
package unnamed;

import com.zenvitec.featureflag.internal.FeatureFlag;
import com.zenvitec.featureflag.internal.FeatureFlagService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeatureFlagStringContinuation extends ContinuationImpl {
    public Object result;

    public FeatureFlag flagValue;

    public int label;

    public final FeatureFlagService service;

    public FeatureFlagStringContinuation(FeatureFlagService featureFlagService, Continuation completionWrapper) {
        super(completionWrapper);
        this.service = featureFlagService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets the re-entered call see that it is resuming this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return service.getString$passicon(null, this);
    }
}
