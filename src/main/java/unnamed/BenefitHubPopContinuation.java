/*
 * Continuation frame for the fragment's suspending openPop$passicon call: it keeps the fragment
 * owner, stores each resumed result, and re-enters that function with itself.
 */
package unnamed;

import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BenefitHubPopContinuation extends ContinuationImpl {
    public BuzzBenefitHubFragment fragment;
    public final BuzzBenefitHubFragment owner;
    public Object result;
    public int label;

    public BenefitHubPopContinuation(BuzzBenefitHubFragment buzzBenefitHubFragment, Continuation continuation) {
        super(continuation);
        this.owner = buzzBenefitHubFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, so the suspend function continues from
        // label rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.openPop$passicon(this);
    }
}
