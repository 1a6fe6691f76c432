/*
 * Boxed wrapper for an int text direction code, with static helpers that take the raw int. Ltr to
 * ContentOrRtl are the codes 1 to 5, Unspecified is Integer.MIN_VALUE, and constructor_impl
 * returns its input unchanged. The instance methods equals, hashCode and toString each pass the
 * stored value to the matching static helper.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TextDirection {

    @NotNull
    public static final TextDirectionConstants Companion = new TextDirectionConstants(null);
    public static final int Content;
    public static final int ContentOrLtr;
    public static final int ContentOrRtl;
    public static final int Ltr;
    public static final int Rtl;
    public static final int Unspecified;
    /**
     * Holds the raw code; box_impl wraps a code and unbox_impl returns it.
     */
    public final int value;

    static {
        Ltr = constructor_impl(1);
        Rtl = constructor_impl(2);
        Content = constructor_impl(3);
        ContentOrLtr = constructor_impl(4);
        ContentOrRtl = constructor_impl(5);
        Unspecified = constructor_impl(Integer.MIN_VALUE);
    }

    public TextDirection(int value) {
        this.value = value;
    }

    public static final TextDirection box_impl(int value) {
        return new TextDirection(value);
    }

    public static int constructor_impl(int value) {
        return value;
    }

    public static boolean equals_impl(int value, Object other) {
        if (!(other instanceof TextDirection)) {
            return false;
        }
        // Equal only to another TextDirection with the same code; a plain Integer with that code
        // is not equal.
        return value == ((TextDirection) other).unbox_impl();
    }

    public static final boolean equals_impl0(int value, int other) {
        return value == other;
    }

    public static int hashCode_impl(int value) {
        // Integer.hashCode returns the int itself, so the hash equals the code, e.g. 2 for Rtl.
        return Integer.hashCode(value);
    }

    @NotNull
    public static String toString_impl(int value) {
        String name;
        if (equals_impl0(value, Ltr)) {
            name = "Ltr";
        } else if (equals_impl0(value, Rtl)) {
            name = "Rtl";
        } else if (equals_impl0(value, Content)) {
            name = "Content";
        } else if (equals_impl0(value, ContentOrLtr)) {
            name = "ContentOrLtr";
        } else if (equals_impl0(value, ContentOrRtl)) {
            name = "ContentOrRtl";
        } else {
            // Any code outside the six constants, such as 0 or 6, prints as "Invalid".
            name = equals_impl0(value, Unspecified) ? "Unspecified" : "Invalid";
        }
        return name;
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
