package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Time comes from a swappable static supplier. setCurrentMillis pins it, and reset switches to
 * ElapsedRealtimeSupplier.
 */
public final class Clock5 {
   @NotNull
   public static final Clock5 INSTANCE = new Clock5();
   public static p17 provider;

   public final long currentMillis() {
      return ((Number)provider.invoke()).longValue();
   }

   public final void reset() {
      p17 supplier = ElapsedRealtimeSupplier.INSTANCE;
      provider = supplier;
   }

   public final void setCurrentMillis(long millis) {
      p17 supplier = new FixedClockSupplier(millis);
      provider = supplier;
   }

   static {
      p17 supplier = InitialClockSupplier.INSTANCE;
      provider = supplier;
   }
}
