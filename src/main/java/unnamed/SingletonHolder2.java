/*
 * Class whose only state is one eagerly created shared instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SingletonHolder2 {
   @NotNull
   public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
