/*
 * Wraps an int focus direction in a box class. The static *_impl methods hold all of the logic, so
 * callers can work on the raw int and box it only when an object is needed. The instance equals,
 * hashCode and toString unbox the value and delegate to those methods.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FocusDirection {

    @org.jetbrains.annotations.NotNull
    public static final FocusDirectionCompanion Companion = new FocusDirectionCompanion(null);
    /**
     * The directions are the ints 1 to 8, because constructor_impl returns its argument unchanged;
     * NEXT is 1 and EXIT is 8.
     */
    public static final int NEXT = constructor_impl(1);
    public static final int PREVIOUS = constructor_impl(2);
    public static final int LEFT = constructor_impl(3);
    public static final int RIGHT = constructor_impl(4);
    public static final int UP = constructor_impl(5);
    public static final int DOWN = constructor_impl(6);
    public static final int ENTER = constructor_impl(7);
    public static final int EXIT = constructor_impl(8);
    /**
     * The wrapped int; boxes compare and hash by this value only.
     */
    public final int value;

    public FocusDirection(int i) {
        this.value = i;
    }

    public static final FocusDirection box_impl(int i) {
        return new FocusDirection(i);
    }

    public static int constructor_impl(int i) {
        return i;
    }

    public static boolean equals_impl(int i, Object obj) {
        // True only for a FocusDirection box holding the same int, so box_impl(3) equals a box of
        // LEFT, but never the Integer 3.
        return obj instanceof FocusDirection && i == ((FocusDirection) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int other) {
        return i == other;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    @org.jetbrains.annotations.NotNull
    public static String toString_impl(int i) {
        // Maps each known value to its name, e.g. 3 gives "Left"; any other int, such as 0 or 9,
        // gives "Invalid FocusDirection".
        return equals_impl0(i, NEXT) ? "Next" : equals_impl0(i, PREVIOUS) ? "Previous" : equals_impl0(i, LEFT) ? "Left" : equals_impl0(i, RIGHT) ? "Right" : equals_impl0(i, UP) ? "Up" : equals_impl0(i, DOWN) ? "Down" : equals_impl0(i, ENTER) ? "Enter" : equals_impl0(i, EXIT) ? "Exit" : "Invalid FocusDirection";
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    @NotNull
    public String toString() {
        return toString_impl(this.value);
    }

    public final int unbox_impl() {
        return this.value;
    }
}
