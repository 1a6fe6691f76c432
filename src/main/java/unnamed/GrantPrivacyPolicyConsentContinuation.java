/*
 * Continuation state for the suspending grantPrivacyPolicyConsent call on
 * PrivacyPolicyRemoteDataSource. It keeps the resume label and the last result, and on resume it
 * re-enters that method with itself as the continuation.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GrantPrivacyPolicyConsentContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PrivacyPolicyRemoteDataSource this$0;

    public GrantPrivacyPolicyConsentContinuation(PrivacyPolicyRemoteDataSource source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as already in use, so the
        // re-entered method resumes from the stored label instead of wrapping a new continuation.
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.this$0.grantPrivacyPolicyConsent_IoAF18A(this);
        // The suspension marker is returned unchanged; any other outcome is boxed as a kotlin
        // Result, because the method returns a Result value.
        return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Result.box_impl(outcome);
    }
}
