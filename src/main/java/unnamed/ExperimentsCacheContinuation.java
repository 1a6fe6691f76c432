/*
 * Continuation object for the feature-flag service's cache read, holding the resume result and
 * state label between suspensions.
 */
package unnamed;

import com.zenvitec.featureflag.internal.FeatureFlagService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExperimentsCacheContinuation extends ContinuationImpl {
    public FeatureFlagService savedService;
    public final FeatureFlagService featureFlagService;
    public Object result;
    public int stateLabel;

    public ExperimentsCacheContinuation(FeatureFlagService featureFlagService, Continuation completion) {
        super(completion);
        this.featureFlagService = featureFlagService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the label marks this call as a resumption, so the re-entered
        // cache method continues from its saved state instead of starting over.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.featureFlagService.getExperimentsFromCache$passicon(this);
    }
}
