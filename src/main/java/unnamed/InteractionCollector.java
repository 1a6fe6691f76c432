/*
 * Tracks the enter interactions that are still open as a flow emits them. Each NoOpInteraction is
 * added to the list and each ExitInteraction removes its matching enter. After every emission,
 * hasEnters receives whether the list is non-empty.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InteractionCollector implements FlowCollector {
   public final ArrayList enters;
   public final qna hasEnters;

   public InteractionCollector(ArrayList enters, qna hasEnters) {
      this.enters = enters;
      this.hasEnters = hasEnters;
   }

   @Override
   public Object emit(Object value, Continuation $completion) {
      // Bridges the raw FlowCollector signature; a value that is not va8 throws
      // ClassCastException.
      return this.emit((va8)value, $completion);
   }

   @Nullable
   public final Object emit(@NotNull va8 interaction, @NotNull Continuation<? super Unit> $completion) {
      if (interaction instanceof NoOpInteraction) {
         this.enters.add(interaction);
      } else if (interaction instanceof ExitInteraction) {
         // ArrayList.remove(Object) drops only the first equal element, and an exit with no
         // matching enter leaves the list unchanged.
         this.enters.remove(((ExitInteraction)interaction).getEnter());
      }

      this.hasEnters.setValue(rc1.boxBoolean(!this.enters.isEmpty()));
      return Unit.INSTANCE;
   }
}
