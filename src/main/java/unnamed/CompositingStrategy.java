/*
 * Wraps an int strategy code in two forms: static helpers that work on the raw int, and a boxed
 * object whose equals, hashCode and toString forward to those helpers. box_impl and unbox_impl
 * convert between the two forms.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CompositingStrategy {

    @NotNull
    public static final CompositingStrategyCompanion Companion = new CompositingStrategyCompanion(null);
    /**
     * The constants are plain ints 0, 1 and 2, because constructor_impl returns its argument
     * unchanged.
     */
    public static final int Offscreen = constructor_impl(2);
    public static final int Auto = constructor_impl(0);
    public static final int ModulateAlpha = constructor_impl(1);

    public CompositingStrategy(int i) {
        this.value = i;
    }


    public final int value;

    public static int hashCode_impl(final int $this) {
        return Integer.hashCode($this);
    }

    public final int unbox_impl() {
        return this.value;
    }

    public static final CompositingStrategy box_impl(final int v) {
        return new CompositingStrategy(v);
    }

    public static int constructor_impl(final int value) {
        return value;
    }
    @NotNull
    public static String toString_impl(final int $this) {
        return "CompositingStrategy(value=" + $this + ")";
    }

    public static final boolean equals_impl0(final int p1, final int p2) {
        return p1 == p2;
    }



    /**
     * True only for another boxed CompositingStrategy holding the same int, so a bare Integer
     * never matches.
     */
    public static boolean equals_impl(final int $this, final Object o) {
        return o instanceof CompositingStrategy && $this == ((CompositingStrategy) o).unbox_impl();
    }


    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @NotNull
    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    @Override
    public boolean equals(final Object other) {
        return equals_impl(this.value, other);
    }
}
