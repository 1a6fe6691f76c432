/*
 * Stateless Placeholder singleton; use INSTANCE rather than constructing one. $stable is the
 * Compose compiler's stability flag for the class.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class DefaultSlotsPlaceholder extends Placeholder {
    public static final int $stable = 0;

    @NotNull
    public static final DefaultSlotsPlaceholder INSTANCE = new DefaultSlotsPlaceholder(null);

    public DefaultSlotsPlaceholder(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
