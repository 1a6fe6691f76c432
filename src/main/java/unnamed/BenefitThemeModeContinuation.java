/*
 * Keeps the suspended state of service.fetchBuzzBenefitWebThemeMode so that coroutine can resume.
 * invokeSuspend stores the resumed value, marks the label and re-enters that same method with this
 * continuation as its state.
 */
package unnamed;

import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BenefitThemeModeContinuation extends ContinuationImpl {
    /**
     * Value passed to invokeSuspend on resume, kept here for the re-entered call.
     */
    public Object result;
    public int label;
    public final BuzzAdBenefitRemoteConfigService service;

    public BenefitThemeModeContinuation(BuzzAdBenefitRemoteConfigService service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit flags the resumed state before re-entering the suspend call
        this.label |= 0x80000000;
        return this.service.fetchBuzzBenefitWebThemeMode(this);
    }
}
