/*
 * Continuation for a suspending call into GetEntryPointsUseCase: on resumption invokeSuspend
 * stores the incoming result, flags the label, and re-enters the use case with this object as its
 * continuation.
 */
package unnamed;

import com.zenvitec.entrypoint.domain.usecase.GetEntryPointsUseCase;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EntryPointsContinuation extends ContinuationImpl {
    /**
     * Holds the value passed to the latest invokeSuspend call.
     */
    public Object result;

    public int label;
    public final GetEntryPointsUseCase useCase;

    public EntryPointsContinuation(GetEntryPointsUseCase getEntryPointsUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = getEntryPointsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark this call as a resumption
        this.label |= 0x80000000;
        Object value = this.useCase.invoke_IoAF18A(this);
        // The suspension marker passes through unchanged so the caller suspends again; any other
        // value is boxed with Result.box_impl.
        return value == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? value : Result.box_impl(value);
    }
}
