/*
 * Stateless singleton with no members beyond its shared INSTANCE.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Placeholder {
    @NotNull
    public static final Placeholder INSTANCE = new Placeholder();
}
