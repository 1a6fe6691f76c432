/*
 * Helpers that convert a GeometryRect to an Android Rect and wrap a LayoutNodeOwner as the default
 * BringIntoViewParent.
 */
package unnamed;

import android.graphics.Rect;

import org.jetbrains.annotations.NotNull;

public abstract class BringIntoViewKt {
    public static final Rect _access$toRect(GeometryRect rect) {
        // Casting truncates toward zero, so an edge at 10.9 becomes 10.
        return new Rect((int) rect.getLeft(), (int) rect.getTop(), (int) rect.getRight(), (int) rect.getBottom());
    }

    @NotNull
    public static final BringIntoViewParent defaultBringIntoViewParent(@NotNull LayoutNodeOwner layoutNodeOwner) {
        return new DefaultBringIntoViewParent(layoutNodeOwner);
    }
}
