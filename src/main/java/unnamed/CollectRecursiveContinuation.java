/*
 * Holds saved state for a suspended call of RecursiveCollector.collectRecursively: the fields keep
 * that call's locals across suspensions. Resuming stores the result and re-enters the collector
 * with this continuation.
 */
package unnamed;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CollectRecursiveContinuation extends ContinuationImpl {
    public int resumeState;
    public CollectorScope scope;
    public EntrySource source;
    public EntryQueue queue;
    public EntryPath current;
    public Iterator iterator;
    public boolean flagX;
    public boolean flagY;
    public Object result;

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Under the Kotlin state-machine convention, the sign bit flags the call as a resumption
        // while the lower bits keep the state.
        this.resumeState |= Integer.MIN_VALUE;
        return RecursiveCollector.collectRecursively(null, null, null, null, false, false, this);
    }

    public CollectRecursiveContinuation(Continuation continuation2) {
        super(continuation2);
    }
}
