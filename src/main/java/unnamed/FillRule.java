/*
 * Wraps an int that selects a path fill rule: NON_ZERO is 0 and EVEN_ODD is 1. The static *_impl
 * methods work on the raw int, so callers can compare, hash and print a rule without allocating.
 * The instance methods delegate to them, and box_impl and unbox_impl convert between the two
 * forms.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class FillRule {
    @NotNull
    public static final FillRuleCompanion Companion;
    public static final int EVEN_ODD;
    public static final int NON_ZERO;
    public final int value;

    public FillRule(int i) {
        this.value = i;
    }

    /**
     * Each call makes a new instance, so boxed rules must be compared with equals, not ==.
     */
    public static final FillRule box_impl(int i) {
        return new FillRule(i);
    }

    public static int constructor_impl(int i) {
        return i;
    }

    /**
     * Only a FillRule with the same value is equal. A boxed Integer 0 is not equal to NON_ZERO.
     */
    public static boolean equals_impl(int i, Object obj) {
        if (!(obj instanceof FillRule)) {
            return false;
        }
        if (i != ((FillRule) obj).unbox_impl()) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    @NotNull
    public static String toString_impl(int i) {
        // For example, 0 gives "NonZero", 1 gives "EvenOdd", and any other value, such as 2, gives
        // "Unknown".
        return equals_impl0(i, NON_ZERO) ? "NonZero" : equals_impl0(i, EVEN_ODD) ? "EvenOdd" : "Unknown";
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

    static {
        FillRuleCompanion companion = new FillRuleCompanion(null);
        Companion = companion;
        // The constants are raw ints, not FillRule objects, so they can be compared with
        // equals_impl0 directly.
        NON_ZERO = constructor_impl(0);
        EVEN_ODD = constructor_impl(1);
    }
}
