/*
 * Immutable holder of four integer insets, for the left, top, right and bottom edges, whose
 * equality, hash code and string form all use those four fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InsetsValues {

    public static final int $stable = 0;

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another InsetsValues can be equal, and since the class is final no subclass can
        // take part.
        if (!(obj instanceof InsetsValues)) {
            return false;
        }
        InsetsValues insetsValues = (InsetsValues) obj;
        // Equal only when all four edges match, field by field.
        return this.left == insetsValues.left && this.top == insetsValues.top && this.right == insetsValues.right && this.bottom == insetsValues.bottom;
    }

    @Override
    public int hashCode() {
        // Folds the fields in left, top, right, bottom order with multiplier 31; (1, 2, 3, 4)
        // gives ((1*31+2)*31+3)*31+4 = 31810, and large values just wrap the int.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    @NotNull
    public String toString() {
        return "InsetsValues(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
