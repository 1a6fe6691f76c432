/*
 * Immutable triple of a uba modifier, its it8 coordinates and an optional extra object, with
 * getters and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ModifierInfo {
    public static final int $stable = 8;
    public final it8 coordinates;
    public final Object extra;
    public final uba modifier;

    public ModifierInfo(@NotNull uba modifier, @NotNull it8 layoutCoordinates, @Nullable Object obj) {
        this.modifier = modifier;
        this.coordinates = layoutCoordinates;
        this.extra = obj;
    }

    // Default-argument constructor: bit 2 of the mask selects a null extra.
    public ModifierInfo(uba modifier, it8 layoutCoordinates, Object obj, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 gives a null extra even when obj is set, while mask 0 keeps obj; other
        // bits are ignored here.
        this(modifier, layoutCoordinates, (mask & 4) != 0 ? null : obj);
    }

    @NotNull
    public final it8 getCoordinates() {
        return this.coordinates;
    }

    @Nullable
    public final Object getExtra() {
        return this.extra;
    }

    @NotNull
    public final uba getModifier() {
        return this.modifier;
    }

    @Override
    @NotNull
    public String toString() {
        // Produces, e.g., "ModifierInfo(m, c, null)" when extra is null, using each part's own
        // toString.
        return "ModifierInfo(" + this.modifier + ", " + this.coordinates + ", " + this.extra + ')';
    }
}
