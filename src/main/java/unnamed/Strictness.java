/*
 * Wraps an int strictness level, so raw ints can be passed through the static helpers while
 * instances box the same value. Equality, hashing and text all come from the int alone.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class Strictness {
    public static final @NotNull StrictnessCompanion Companion = new StrictnessCompanion(null);
    /**
     * The constants are the raw ints 1 to 4, plus 0 for UNSPECIFIED, because constructor_impl
     * returns its argument unchanged.
     */
    public static final int NONE = constructor_impl(1);
    public static final int LOOSE = constructor_impl(2);
    public static final int NORMAL = constructor_impl(3);
    public static final int STRICT = constructor_impl(4);
    public static final int UNSPECIFIED = constructor_impl(0);
    public final int value;

    public Strictness(int value) {
        this.value = value;
    }

    public static final Strictness box_impl(int v) { return new Strictness(v); }

    public static int constructor_impl(int value) { return value; }

    /**
     * Only another Strictness can be equal; a plain Integer holding the same value compares false.
     */
    public static boolean equals_impl(int value, Object other) {
        if (!(other instanceof Strictness)) {
            return false;
        }
        return value == ((Strictness) other).unbox_impl();
    }

    public static final boolean equals_impl0(int first, int second) { return first == second; }

    /**
     * Integer.hashCode returns the value itself, so the hash of STRICT is 4.
     */
    public static int hashCode_impl(int value) { return Integer.hashCode(value); }

    @NotNull
    public static String toString_impl(int value) {
        if (equals_impl0(value, NONE)) {
            return "Strictness.None";
        }
        if (equals_impl0(value, LOOSE)) {
            return "Strictness.Loose";
        }
        if (equals_impl0(value, NORMAL)) {
            return "Strictness.Normal";
        }
        if (equals_impl0(value, STRICT)) {
            return "Strictness.Strict";
        }
        if (equals_impl0(value, UNSPECIFIED)) {
            return "Strictness.Unspecified";
        }
        // Any int outside 0 to 4 ends up here; for example, 7 gives "Invalid".
        return "Invalid";
    }

    @Override
    public boolean equals(Object other) { return equals_impl(this.value, other); }

    @Override
    public int hashCode() { return hashCode_impl(this.value); }

    @Override
    public @NotNull String toString() { return toString_impl(value); }

    public final int unbox_impl() { return this.value; }
}
