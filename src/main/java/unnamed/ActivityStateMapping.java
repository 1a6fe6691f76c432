/*
 * Builds a table, once at class load, that is indexed by FocusState ordinal so a switch can turn
 * each state into a fixed case number from 1 to 4.
 */
package unnamed;

// Maps FocusState ordinals to the case indices used by switch statements.
public abstract class ActivityStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] ordinals = new int[FocusState.values().length];
        // Each store sits in its own try block, so a constant missing at run time throws
        // NoSuchFieldError and is skipped. That slot stays 0 and the other slots are still filled.
        try {
            ordinals[FocusState.Active.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FocusState.Captured.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FocusState.ActiveParent.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[FocusState.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $EnumSwitchMapping$0 = ordinals;
    }
}
