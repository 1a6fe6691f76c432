/*
 * Holds the state of a suspended owner.collect call between resumptions. The public fields give
 * collect somewhere to keep state across suspension points, label records where to continue, and
 * invokeSuspend re-enters collect with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlowCollectContinuation extends ContinuationImpl {
   public CollectingFlow flow;
   public ValueCollector collector;
   public CollectScope coroutineScope;
   public CollectLock lock;
   public Object value;
   public Object result;
   public int label;
   public final CollectingFlow owner;

   public FlowCollectContinuation(CollectingFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit marks the call as a resumption of this continuation.
      this.label |= Integer.MIN_VALUE;
      // collect gets null as its first argument; when resuming, the state it needs is held in this
      // continuation's fields.
      return this.owner.collect(null, this);
   }
}
