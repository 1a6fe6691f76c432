package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction(0);

   /**
    * Always returns the shared Unit.INSTANCE. The 0 passed to the superclass is the arity.
    */
   public Object invoke() {
      doNothing();
      return Unit.INSTANCE;
   }

   public final void doNothing() {
   }

   public NoOpAction(int arity) {
      super(arity);
   }
}
