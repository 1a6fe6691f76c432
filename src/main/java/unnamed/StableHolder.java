/*
 * A stateless singleton reached through INSTANCE, with $stable fixed at 0.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StableHolder {
   public static final int $stable = 0;
   @NotNull
   public static final StableHolder INSTANCE = new StableHolder();
}
