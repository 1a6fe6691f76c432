/*
 * Holds a shared singleton instance and a zero-valued stability constant.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ComposeStability {
  public static final int $stable = 0;
  @NotNull public static final ComposeStability INSTANCE = new ComposeStability();
}
