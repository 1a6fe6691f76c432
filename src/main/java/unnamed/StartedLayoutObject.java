/*
 * Single shared layout operation that, when applied, only makes sure the group writer is started
 * at 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class StartedLayoutObject extends LayoutObject {

    public static final int $stable = 0;
    public static final @NotNull StartedLayoutObject INSTANCE;

    public StartedLayoutObject(int intCount, int objectCount, int mask, DefaultConstructorMarker marker) {
        super(intCount, objectCount, mask, marker);
    }

    static {
        // The only instance is created with zero ints and zero objects.
        INSTANCE = new StartedLayoutObject(0, 0, 3, null);
    }

    @Override
    public final void applyLayout(LayoutRequest layoutRequest, MeasureTarget target, GroupWriter writer, LayoutConstraints constraints, LayoutState state) {
        // All arguments except the writer are ignored.
        writer.ensureStarted(0);
    }
}
