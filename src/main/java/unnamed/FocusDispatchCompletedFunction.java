/*
 * Adapts a Kotlin function reference into a one-argument function that hands a FocusTargetNode to
 * its receiver's onDispatchEventsCompleted.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FocusDispatchCompletedFunction extends FunctionReferenceImpl implements Function1 {
   public FocusDispatchCompletedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public Object invoke(Object node) {
      // The generic entry point casts its argument, so a non-FocusTargetNode throws
      // ClassCastException; Unit is returned because the call yields no value.
      this.invoke((FocusTargetNode)node);
      return Unit.INSTANCE;
   }

   public final void invoke(FocusTargetNode node) {
      ((ld8)this.receiver).onDispatchEventsCompleted(node);
   }
}
