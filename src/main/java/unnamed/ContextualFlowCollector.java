/*
 * Forwards each emitted value to a downstream collector through
 * UndispatchedEmitter.withContextUndispatched, always using one fixed coroutine context. The
 * thread-context elements for that context are computed once in the constructor and reused on
 * every emit. Each emit returns either the suspension marker or Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextualFlowCollector implements FlowCollector {

    @NotNull
    public final CoroutineContext emitContext;
    public final Object countOrElement;

    @NotNull
    public final ContextCollectorHelper emitRef;

    public ContextualFlowCollector(@NotNull FlowCollector downstream, @NotNull CoroutineContext coroutineContext) {
        this.emitContext = coroutineContext;
        // Computed once here so that emit does not recompute it for every value.
        this.countOrElement = ThreadContexts.threadContextElements(coroutineContext);
        this.emitRef = new ContextCollectorHelper(downstream, null);
    }

    @Override // unnamed.FlowCollector
    @Nullable
    public Object emit(Object obj, @NotNull Continuation<? super Unit> continuation2) {
        Object result = UndispatchedEmitter.withContextUndispatched(this.emitContext, obj, this.countOrElement, this.emitRef, continuation2);
        // The suspension marker is passed back so the caller suspends; any other result is
        // replaced with Unit.
        if (result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
