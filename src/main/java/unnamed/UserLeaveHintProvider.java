/*
 * Registers and removes listeners that run when the user is about to leave.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface UserLeaveHintProvider {
   void addOnUserLeaveHintListener(@NotNull Runnable listener);

   void removeOnUserLeaveHintListener(@NotNull Runnable listener);
}
