package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The static helpers act on the raw int. box_impl wraps it in an object only where one is needed.
 */
public final class TextDirection {

    @NotNull
    public static final TextDirectionConstants Companion = new TextDirectionConstants(null);
    public static final int Content;
    public static final int ContentOrLtr;
    public static final int ContentOrRtl;
    public static final int Ltr;
    public static final int Rtl;
    public static final int Unspecified;
    public final int value;

    static {
        int ltr = constructor_impl(1);
        Ltr = ltr;
        int rtl = constructor_impl(2);
        Rtl = rtl;
        int content = constructor_impl(3);
        Content = content;
        int contentOrLtr = constructor_impl(4);
        ContentOrLtr = contentOrLtr;
        int contentOrRtl = constructor_impl(5);
        ContentOrRtl = contentOrRtl;
        // Integer.MIN_VALUE marks Unspecified, so it cannot collide with the codes 1 to 5.
        int unspecified = constructor_impl(Integer.MIN_VALUE);
        Unspecified = unspecified;
    }

    public TextDirection(int i) {
        this.value = i;
    }

    public static final TextDirection box_impl(int i) {
        return new TextDirection(i);
    }

    public static int constructor_impl(int i) {
        return i;
    }

    /**
     * Equal only to another TextDirection with the same code. A raw Integer of the same value is
     * not equal.
     */
    public static boolean equals_impl(int i, Object obj) {
        if (!(obj instanceof TextDirection)) {
            return false;
        }
        return i == ((TextDirection) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    @NotNull
    public static String toString_impl(int i) {
        String str;
        if (equals_impl0(i, Ltr)) {
            str = "Ltr";
        } else if (equals_impl0(i, Rtl)) {
            str = "Rtl";
        } else if (equals_impl0(i, Content)) {
            str = "Content";
        } else if (equals_impl0(i, ContentOrLtr)) {
            str = "ContentOrLtr";
        } else if (equals_impl0(i, ContentOrRtl)) {
            str = "ContentOrRtl";
        } else {
            // Any other code prints as "Invalid", for example 0 or 6.
            str = equals_impl0(i, Unspecified) ? "Unspecified" : "Invalid";
        }
        return str;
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
