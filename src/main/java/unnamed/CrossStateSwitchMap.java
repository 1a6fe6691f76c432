/*
 * Maps each CrossingState ordinal to a small case number (COLLAPSED 1, NOT_CROSSED 2, CROSSED 3)
 * for switch statements; each assignment is guarded, so a missing constant leaves its slot at 0.
 */
package unnamed;

public abstract class CrossStateSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[CrossingState.values().length];
        try {
            mapping[CrossingState.COLLAPSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CrossingState.NOT_CROSSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CrossingState.CROSSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
