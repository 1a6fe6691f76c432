/*
 * Boxed wrapper around an int tile-mode code: 0 clamp, 1 repeated, 2 mirror, 3 decal. The static
 * *_impl methods work on the raw int, and the instance methods pass value to them, so code holding
 * only the int can compare, hash and print it. box_impl and unbox_impl convert between the two
 * forms.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TileMode {

    @NotNull
    public static final TileModeCompanion Companion;
    public static final int CLAMP;
    public static final int DECAL;
    public static final int MIRROR;
    public static final int REPEATED;
    public final int value;

    static {
        Companion = new TileModeCompanion(null);
        CLAMP = TileMode.constructor_impl(0);
        REPEATED = TileMode.constructor_impl(1);
        MIRROR = TileMode.constructor_impl(2);
        DECAL = TileMode.constructor_impl(3);
    }

    public TileMode(int value) {
        this.value = value;
    }

    public static int constructor_impl(int value) {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return TileMode.equals_impl(this.value, other);
    }

    @Override
    public int hashCode() {
        return TileMode.hashCode_impl(this.value);
    }

    public static boolean equals_impl(int value, Object other) {
        // Equal only to another TileMode with the same code; an Integer holding that number is not
        // equal.
        return other instanceof TileMode ? value == ((TileMode)other).unbox_impl() : false;
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    public static int hashCode_impl(int value) {
        // Integer.hashCode returns the int itself, so TileMode(2) hashes to 2.
        return Integer.hashCode(value);
    }

    @Override
    @NotNull
    public String toString() {
        return TileMode.toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }

    @NotNull
    public static String toString_impl(int value) {
        // Codes outside 0 to 3, such as 7, print as "Unknown".
        return TileMode.equals_impl0(value, TileMode.CLAMP) ? "Clamp" : (TileMode.equals_impl0(value, TileMode.REPEATED) ? "Repeated" : (TileMode.equals_impl0(value, TileMode.MIRROR) ? "Mirror" : (TileMode.equals_impl0(value, TileMode.DECAL) ? "Decal" : "Unknown")));
    }

    public static final TileMode box_impl(int value) {
        return new TileMode(value);
    }
}
