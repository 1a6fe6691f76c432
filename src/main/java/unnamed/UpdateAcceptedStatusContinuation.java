/*
 * Suspension state for a call to the repository's updateAcceptedStatus. On resumption it stores
 * the incoming result and sets the sign bit of label. It then re-enters updateAcceptedStatus with
 * false and itself as the continuation. A suspension marker is passed through as is, and any other
 * value is boxed as a Result.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateAcceptedStatusContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PrivacyPolicyRepositoryImpl repository;

    public UpdateAcceptedStatusContinuation(PrivacyPolicyRepositoryImpl privacyPolicyRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = privacyPolicyRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Kotlin coroutine convention: the sign bit tells the suspend function that it is being
        // resumed with this continuation, so it continues from label.
        this.label |= Integer.MIN_VALUE;
        Object updateAcceptedStatus_gIAlu_s = this.repository.updateAcceptedStatus_gIAlu_s(false, this);
        if (updateAcceptedStatus_gIAlu_s == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            // Still suspended; the marker goes back to the caller unchanged.
            return updateAcceptedStatus_gIAlu_s;
        }
        // The value is wrapped with Result.box_impl before it is returned.
        return Result.box_impl(updateAcceptedStatus_gIAlu_s);
    }
}
