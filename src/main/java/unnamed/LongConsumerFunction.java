/*
 * A shared one-argument function that unboxes a long from its argument and ignores it, always
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LongConsumerFunction extends Lambda implements Function1 {
   public static final LongConsumerFunction INSTANCE = new LongConsumerFunction(1);

   public LongConsumerFunction(int arity) {
       super(arity);
   }

   @Override
   public Object invoke(Object value) {
       // An argument that is not a value box fails the cast before anything else happens.
       this.invoke_k_4lQ0M(((ValueBox) value).unbox_impl());
       return Unit.INSTANCE;
   }

   public final void invoke_k_4lQ0M(long it) {
   }
}
