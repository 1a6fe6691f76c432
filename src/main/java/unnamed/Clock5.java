/*
 * Keeps a swappable time source in a static supplier that every caller shares. currentMillis
 * invokes whichever supplier is set, setCurrentMillis swaps in a supplier built from the given
 * value, and reset puts back the elapsed-realtime supplier.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class Clock5 {
   @NotNull
   public static final Clock5 INSTANCE = new Clock5();
   public static Function0 provider;

   public final long currentMillis() {
      // The supplier's result is cast to Number, so any supplier set here must return a boxed
      // number.
      return ((Number)provider.invoke()).longValue();
   }

   public final void reset() {
      Function0 supplier = ElapsedRealtimeSupplier.INSTANCE;
      provider = supplier;
   }

   public final void setCurrentMillis(long millis) {
      Function0 supplier = new FixedClockSupplier(millis);
      provider = supplier;
   }

   static {
      Function0 supplier = InitialClockSupplier.INSTANCE;
      provider = supplier;
   }
}
