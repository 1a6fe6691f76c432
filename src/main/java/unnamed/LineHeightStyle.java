/*
 * Packs line-height trim options into one int of bit flags, where 1 trims the first line's top, 16
 * trims the last line's bottom, 17 sets both, and 0 sets neither. The static _impl methods work on
 * the raw int, so callers can test flags without building an object. The instance methods pass
 * packedValue to those static methods.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class LineHeightStyle {

    @NotNull
    public static final LineHeightStyleValues Companion = new LineHeightStyleValues(null);
    public static final int FIRST_LINE_TOP = 1;
    public static final int LAST_LINE_BOTTOM = 16;
    public static final int BOTH = 17;
    public final int packedValue;

    public final int unbox_impl() {
        return this.packedValue;
    }

    public LineHeightStyle(int i) {
        this.packedValue = i;
    }

    /**
     * Gives 0 as the None value, meaning no trim bits are set.
     */
    public static final int access$getNone$cp() {
        return 0;
    }

    @Override
    @NotNull
    public String toString() {
        return toString_impl(this.packedValue);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.packedValue);
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.packedValue, obj);
    }

    public static final LineHeightStyle box_impl(int v) {
        return new LineHeightStyle(v);
    }

    public static int hashCode_impl(int i) {
        return Integer.hashCode(i);
    }

    public static boolean equals_impl(int i, Object obj) {
        // Only another LineHeightStyle with the same packed int is equal. A plain Integer 17 is
        // not equal to BOTH.
        return (obj instanceof LineHeightStyle) && i == ((LineHeightStyle) obj).unbox_impl();
    }

    public static final boolean equals_impl0(int i, int i2) {
        return i == i2;
    }

    public static final boolean isTrimFirstLineTop_impl$ui_text(int i) {
        // Tests bit 1. For example, BOTH is 17, and 17 & 1 = 1, so this is true. LAST_LINE_BOTTOM
        // is 16, and 16 & 1 = 0, so this is false.
        return (i & 1) > 0;
    }

    public static final boolean isTrimLastLineBottom_impl$ui_text(int i) {
        return (i & 16) > 0;
    }

    @NotNull
    public static String toString_impl(int i) {
        if (i == FIRST_LINE_TOP) {
            return "LineHeightStyle.Trim.FirstLineTop";
        }
        // Any value other than 0, 1, 16 or 17, such as 2, gives "Invalid".
        return i == LAST_LINE_BOTTOM ? "LineHeightStyle.Trim.LastLineBottom" : i == BOTH ? "LineHeightStyle.Trim.Both" : i == 0 ? "LineHeightStyle.Trim.None" : "Invalid";
    }
}
