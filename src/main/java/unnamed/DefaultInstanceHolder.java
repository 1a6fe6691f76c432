/*
 * Exposes one shared, eagerly created instance through the static INSTANCE field.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultInstanceHolder {


    @NotNull
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();

}
