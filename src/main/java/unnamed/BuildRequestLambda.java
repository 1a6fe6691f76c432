/*
 * A Kotlin zero-argument function that builds a new BuiltRequest from the holder's current input
 * through RequestBuilder each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class BuildRequestLambda extends Lambda implements Function0 {
   public final RequestSource holder;

   public BuildRequestLambda(RequestSource holder) {
      // Arity 0 matches Function0.
      super(0);
      this.holder = holder;
   }

   @Override
   @NotNull
   public final BuiltRequest invoke() {
      return (new RequestBuilder(this.holder.input)).build();
   }
}
