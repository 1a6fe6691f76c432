/*
 * Sharing strategy that ignores the subscriber count and emits a single START command, so sharing
 * begins at once and is never told to stop.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import org.jetbrains.annotations.NotNull;

public final class EagerSharingStarted implements SharingStarted {
   @Override
   @NotNull
   public Flow command(@NotNull StateFlow subscriptionCount) {
      return FlowKt.flowOf(SharingCommand.START);
   }

   @Override
   @NotNull
   public String toString() {
      return "SharingStarted.Eagerly";
   }
}
