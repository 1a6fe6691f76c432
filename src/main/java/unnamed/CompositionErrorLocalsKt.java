/*
 * Holds one static composition local, created once when the class loads with IndexedLambda(6) as
 * its default factory, and exposes it through a getter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class CompositionErrorLocalsKt {
    public static final CompositionLocal localCompositionErrorContext = CompositionLocalFactory.staticCompositionLocalOf(new IndexedLambda(6));

    @NotNull
    public static final CompositionLocal getLocalCompositionErrorContext() {
        return localCompositionErrorContext;
    }
}
