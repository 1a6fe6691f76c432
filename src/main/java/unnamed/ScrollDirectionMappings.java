/*
 * Maps each ScrollDirection ordinal to a switch key: TOP_DOWN maps to 1, BOTTOM_UP to 2 and any
 * other constant to 0.
 */
package unnamed;

public abstract class ScrollDirectionMappings {

    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[ScrollDirection.values().length];
        // If a constant is missing from the enum at run time, the catch lets class initialization
        // finish and leaves that slot at 0.
        try {
            iArr[ScrollDirection.TOP_DOWN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ScrollDirection.BOTTOM_UP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
