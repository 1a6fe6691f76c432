/*
 * Value wrapper around one String that implements e20. Static *_impl helpers do the comparison,
 * hashing and printing on the raw string, and the instance methods forward their value to them.
 * box_impl wraps a string, while unbox_impl and getValue return it; constructor_impl passes its
 * argument through unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class StringAnnotation implements e20 {

    public final String value;

    public StringAnnotation(String str) {
        this.value = str;
    }

    public static final StringAnnotation box_impl(String v) {
        return new StringAnnotation(v);
    }

    @NotNull
    public static String constructor_impl(@NotNull String value) {
        return value;
    }

    /**
     * Equal only to another StringAnnotation whose wrapped text matches by xc8.areEqual; a bare
     * String with the same text is not equal.
     */
    public static boolean equals_impl(String p1, Object p2) {
        if (!(p2 instanceof StringAnnotation)) {
            return false;
        }
        if (!xc8.areEqual(p1, ((StringAnnotation) p2).unbox_impl())) {
            return false;
        }
        return true;
    }

    public static final boolean equals_impl0(String p0, String p1) {
        return xc8.areEqual(p0, p1);
    }

    /**
     * A null value makes this throw NullPointerException; otherwise the hash is the raw String's.
     */
    public static int hashCode_impl(String p0) {
        return p0.hashCode();
    }

    public static String toString_impl(String p0) {
        return HashUtils.concat(')', "StringAnnotation(value=", p0);
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public final String unbox_impl() {
        return this.value;
    }
}
