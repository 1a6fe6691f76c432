/*
 * Inline-style value type for stroke caps. A cap is a plain int (0 Butt, 1 Round, 2 Square), and
 * the static *_impl methods operate on that raw int. An instance is only a boxed wrapper created
 * by box_impl and read back with unbox_impl. Equality compares the wrapped ints and the hash code
 * is the int's hash.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StrokeCap {

    @NotNull
    public static final StrokeCapCompanion Companion;
    public static final int Butt;
    public static final int Round;
    public static final int Square;
    public final int value;

    static {
        Companion = new StrokeCapCompanion(null);
        Butt = StrokeCap.constructor_impl(0);
        Round = StrokeCap.constructor_impl(1);
        Square = StrokeCap.constructor_impl(2);
    }

    public StrokeCap(int value) {
        this.value = value;
    }

    public static int constructor_impl(int i) {
        return i;
    }

    public static final StrokeCap box_impl(int i) {
        return new StrokeCap(i);
    }

    /**
     * A boxed StrokeCap is equal only to another StrokeCap wrapping the same int; a raw Integer 1
     * does not equal a boxed Round.
     */
    public static boolean equals_impl(int i, Object object) {
        return object instanceof StrokeCap ? i == ((StrokeCap) object).unbox_impl() : false;
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    @NotNull
    public static String toString_impl(int i) {
        // Checks Butt, then Round, then Square; any other int, such as 7, prints as "Unknown".
        return StrokeCap.equals_impl0(i, StrokeCap.Butt) ? "Butt" : StrokeCap.equals_impl0(i, StrokeCap.Round) ? "Round" : StrokeCap.equals_impl0(i, StrokeCap.Square) ? "Square" : "Unknown";
    }

    @Override
    public boolean equals(Object object) {
        return StrokeCap.equals_impl(this.value, object);
    }

    @Override
    public int hashCode() {
        return StrokeCap.hashCode_impl(this.value);
    }

    @Override
    @NotNull
    public String toString() {
        return StrokeCap.toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }
}
