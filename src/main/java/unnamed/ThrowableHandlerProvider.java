/*
 * Abstract lookup that returns a non-null one-argument function for a given Throwable subclass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public abstract class ThrowableHandlerProvider {
    @NotNull
    public abstract Function1 get(@NotNull Class<? extends Throwable> throwable);
}
