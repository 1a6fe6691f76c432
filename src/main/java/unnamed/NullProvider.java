/*
 * Stateless zero-argument function whose invocation always returns a null ProviderInstance;
 * INSTANCE is built with arity 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.Nullable;

public final class NullProvider extends Lambda implements Function0 {
   public static final NullProvider INSTANCE = new NullProvider(0);

   public NullProvider(int arity) {
      super(arity);
   }

   @Override
   @Nullable
   public final ProviderInstance invoke() {
      return null;
   }

}
