package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

/**
 * Class for holding a value with an easing. The [value] could be of any type, such as a [Float],
 * and is converted into an [AnimationVector] when turned into a pair.
 */
public abstract class EasedValueHolder {
   public final Object value;
   /**
    * Easing can change through the setter, while value stays fixed.
    */
   public Easing easing;
   public static final int $stable = 8;

   /**
    * The marker argument is ignored; only value and easing are stored.
    */
   public EasedValueHolder(Object value, Easing easing, DefaultConstructorMarker marker) {
      this.value = value;
      this.easing = easing;
   }

   public final Object getValue$animation_core_release() {
      return this.value;
   }

   @NotNull
   public final Easing getEasing$animation_core_release() {
      return this.easing;
   }

   public final void setEasing$animation_core_release(@NotNull Easing easing) {
      this.easing = easing;
   }

   @NotNull
   public final <V extends AnimationVector> AdUnitAdapter toPair$animation_core_release(@NotNull Function1 typeConverter) {
      // Converts value with typeConverter on every call and pairs it with the current easing.
      return CancellationException.to(typeConverter.invoke(this.value), this.easing);
   }
}
