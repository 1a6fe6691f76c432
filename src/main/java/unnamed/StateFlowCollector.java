/*
 * Collects a flow into a MutableStateFlow that is created on demand and held in a shared
 * ElementHolder. The first value creates the state flow, completes the deferred with a success
 * Result wrapping it together with the scope's Job, and stores it. Later values only update it.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowCollector implements FlowCollector {
    public final ElementHolder ref;
    public final CoroutineScope scope;
    public final CompletableDeferred deferred;

    public StateFlowCollector(ElementHolder ref, CoroutineScope coroutineScope2, CompletableDeferred completableDeferred) {
        this.ref = ref;
        this.scope = coroutineScope2;
        this.deferred = completableDeferred;
    }

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation<? super Unit> continuation2) {
        ElementHolder ref = this.ref;
        MutableStateFlow mutableStateFlow = (MutableStateFlow) ref.element;
        if (mutableStateFlow != null) {
            // Later emissions replace the current value of the existing state flow.
            mutableStateFlow.setValue(obj);
        } else {
            // Reached only on the first emission, since ref.element is set at the end of this
            // branch.
            MutableStateFlow newStateFlow = StateFlows.MutableStateFlow(obj);
            Result result = Result.box_impl(Result.constructor_impl(new StateFlowWrapper(newStateFlow, Jobs.getJob(this.scope.getCoroutineContext()))));
            this.deferred.complete(result);
            ref.element = newStateFlow;
        }
        return Unit.INSTANCE;
    }
}
