/*
 * Provides one shared, stateless instance of the Marker interface.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultInstance implements Marker {
    @NotNull
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
