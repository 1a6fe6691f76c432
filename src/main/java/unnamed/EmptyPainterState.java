/*
 * Shared state object that never supplies a painter; INSTANCE is the single instance code can
 * reuse.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyPainterState extends StateHolder2.State {
    public static final int $stable = 0;
    @NotNull
    public static final EmptyPainterState INSTANCE = new EmptyPainterState(null);

    public EmptyPainterState(DefaultConstructorMarker marker) {
        super(marker);
    }

    @Override
    @Nullable
    public DrawPainter getPainter() {
        // Always null, because this state has nothing to draw.
        return null;
    }
}
