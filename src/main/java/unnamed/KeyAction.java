/*
 * Key event type stored as a raw int, with a box class that wraps it. Three values are named: 0, 1
 * and 2. Each method on the boxed form calls a static *_impl method that works on the raw int. So
 * both forms compare, hash and print in the same way.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Boxed form of a key event type; the static *_impl methods work on the raw int value.
 */
public final class KeyAction {

    @NotNull
    public static final KeyEventTypes Companion = new KeyEventTypes(null);
    /**
     * These constants are plain ints, not boxes; constructor_impl just returns its argument.
     */
    public static final int UNKNOWN = constructor_impl(0);
    public static final int KEY_UP = constructor_impl(1);
    public static final int KEY_DOWN = constructor_impl(2);

    public final int value;

    public KeyAction(int value) {
        this.value = value;
    }

    public static final KeyAction box_impl(int value) {
        return new KeyAction(value);
    }

    public static int constructor_impl(int value) {
        return value;
    }

    /**
     * Only a boxed KeyAction can be equal; for example an Integer holding the same value gives
     * false.
     */
    public static boolean equals_impl(int value, Object obj) {
        if (!(obj instanceof KeyAction)) {
            return false;
        }
        return value == ((KeyAction) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    /**
     * The hash is the value itself, so 2 hashes to 2.
     */
    public static int hashCode_impl(int value) {
        return value;
    }

    /**
     * Maps named values to text, so 1 gives "KeyUp"; any value outside 0 to 2, such as 5, gives
     * "Invalid".
     */
    @NotNull
    public static String toString_impl(int value) {
        if (equals_impl0(value, KEY_UP)) {
            return "KeyUp";
        }
        if (equals_impl0(value, KEY_DOWN)) {
            return "KeyDown";
        }
        if (equals_impl0(value, UNKNOWN)) {
            return "Unknown";
        }
        return "Invalid";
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
