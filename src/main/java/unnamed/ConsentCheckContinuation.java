/*
 * Holds the resume state for a suspended consent check on PrivacyPolicyManager. When the coroutine
 * is resumed, invokeSuspend stores the result, marks the label, and re-enters
 * isConsentGranted_IoAF18A with this object as its continuation.
 */
package unnamed;

import com.zenvitec.buzzbenefit.PrivacyPolicyManager;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentCheckContinuation extends ContinuationImpl {

    public int label;

    public final PrivacyPolicyManager policyManager;

    public Object result;

    public ConsentCheckContinuation(PrivacyPolicyManager privacyPolicyManager, Continuation continuation) {
        super(continuation);
        this.policyManager = privacyPolicyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered method that this call is a resumption
        // and not a fresh start.
        this.label |= Integer.MIN_VALUE;
        Object isConsentGranted_IoAF18A = this.policyManager.isConsentGranted_IoAF18A(this);
        // The suspension marker is passed straight up unchanged; any other value is wrapped in a
        // Result.
        return isConsentGranted_IoAF18A == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? isConsentGranted_IoAF18A : Result.box_impl(isConsentGranted_IoAF18A);
    }
}
