/*
 * A shape whose outline is always the same fixed path, wrapped as a path outline. The size, layout
 * direction and density arguments are ignored.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class ShapeOutlineAdapter implements ShadowBounds {
    public final Path path;

    public ShapeOutlineAdapter(final Path path) {
        this.path = path;
    }

    @Override
    @NotNull
    public Outline2 createOutline_Pq9zytI(final long size, @NotNull final LayoutDirection layoutDirection, @NotNull final MeasureScope density) {
        return new Outline2.PathOutline(this.path);
    }
}
