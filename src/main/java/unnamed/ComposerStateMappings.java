/*
 * Builds a lookup from CompositionPhase ordinal to a switch case number from 1 to 7 for the seven
 * named phases.
 */
package unnamed;

public abstract class ComposerStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length, so every ordinal has a slot; slots left unassigned stay 0.
        int[] mapping = new int[CompositionPhase.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves its
        // slot at 0 instead of failing class initialization.
        try {
            mapping[CompositionPhase.InitialPending.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompositionPhase.RecomposePending.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompositionPhase.Recomposing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompositionPhase.ApplyPending.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompositionPhase.Applied.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompositionPhase.Cancelled.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompositionPhase.Invalid.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
