/*
 * Maps each RedirectResult ordinal to a switch case number from 1 to 4.
 */
package unnamed;

public abstract class RedirectResultMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum at runtime; a slot never assigned keeps 0.
        int[] mapping = new int[RedirectResult.values().length];
        try {
            // Each assignment is guarded so a constant missing at runtime leaves its slot 0
            // instead of failing class setup.
            mapping[RedirectResult.Redirected.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RedirectResult.Cancelled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RedirectResult.RedirectCancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RedirectResult.None.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
