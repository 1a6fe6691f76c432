/*
 * Exposes one shared ObjectHolder instance that has no state or behaviour of its own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ObjectHolder {
    @NotNull
    public static final ObjectHolder INSTANCE = new ObjectHolder();
}
