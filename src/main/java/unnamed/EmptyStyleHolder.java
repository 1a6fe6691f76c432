/*
 * Provides one shared SearchDimState value, INSTANCE, built with a null constructor marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class EmptyStyleHolder extends SearchDimState {

    @NotNull
    public static final EmptyStyleHolder INSTANCE = new EmptyStyleHolder(null);

    public EmptyStyleHolder(DefaultConstructorMarker marker) {
        super(marker);
    }
}
