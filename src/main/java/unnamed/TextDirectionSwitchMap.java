/*
 * Maps WritingDirection ordinals to switch labels, 1 for Ltr, 2 for Rtl and 0 otherwise; the
 * NoSuchFieldError catches let the table build even if a constant is absent at run time.
 */
package unnamed;

public abstract class TextDirectionSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[WritingDirection.values().length];
        try {
            mapping[WritingDirection.Ltr.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WritingDirection.Rtl.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

}
