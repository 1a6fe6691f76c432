/*
 * Supplies new objects through a zero-argument Kotlin function; the shared INSTANCE can be reused,
 * and each invoke call builds a fresh CreatedInstance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class ObjectFactoryLambda extends Lambda implements Function0 {
   public static final ObjectFactoryLambda INSTANCE = new ObjectFactoryLambda(0);

   public ObjectFactoryLambda(int arity) {
      super(arity);
   }

   @Override
   @NotNull
   public final CreatedInstance invoke() {
      return new CreatedInstance();
   }
}
