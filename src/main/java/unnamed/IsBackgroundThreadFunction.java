/*
 * A no-argument function reference that returns the Boolean from the isBackgroundThread accessor
 * of the bound ThreadUtils companion.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsBackgroundThreadFunction extends FunctionReferenceImpl implements Function0 {
   public IsBackgroundThreadFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
      super(arity, receiver, owner, name, signature, flags);
   }

   @Override
   public final Boolean invoke() {
      // The receiver must be the ThreadUtils.Companion given at construction, or the cast fails.
      return ThreadUtils.Companion._access$isBackgroundThread((ThreadUtils.Companion)this.receiver);
   }
}
