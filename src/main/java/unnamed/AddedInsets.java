/*
 * Combines two insets into one whose left, top, right and bottom are each the sum of the two
 * operands' values, asked for the same density and, for left and right, the same layout direction.
 * Both operands are queried again on every call, so the result follows any change in them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddedInsets implements LayoutInsets {

    @NotNull
    public final LayoutInsets first;

    @NotNull
    public final LayoutInsets second;

    public AddedInsets(@NotNull LayoutInsets first, @NotNull LayoutInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getLeft(@NotNull PixelDensity received, @NotNull DirectionMode layoutDirection) {
        // For example, if first gives 8 and second gives 4 for this density and direction, the
        // left inset is 12.
        return first.getLeft(received, layoutDirection) + second.getLeft(received, layoutDirection);
    }

    @Override
    public int getTop(@NotNull PixelDensity received) {
        return first.getTop(received) + second.getTop(received);
    }

    @Override
    public int getRight(@NotNull PixelDensity received, @NotNull DirectionMode layoutDirection) {
        return first.getRight(received, layoutDirection) + second.getRight(received, layoutDirection);
    }

    @Override
    public int getBottom(@NotNull PixelDensity received) {
        return first.getBottom(received) + second.getBottom(received);
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) return true;
        if (!(object instanceof AddedInsets)) return false;

        AddedInsets addedInsets = (AddedInsets) object;
        return Equality.areEqual(addedInsets.first, first) && Equality.areEqual(addedInsets.second, second);
    }

    @Override
    public int hashCode() {
        // Order matters here as in equals: first is weighted 1 and second 31, so swapping the
        // operands generally changes the hash.
        return first.hashCode() + (31 * second.hashCode());
    }

    @NotNull
    @Override
    public String toString() {
        return "(" + first + " + " + second + ")";
    }

}
