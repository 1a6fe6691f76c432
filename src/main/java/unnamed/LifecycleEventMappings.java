package unnamed;

/** Switch-index table for the lifecycle events handled in a {@code when} expression. */
public abstract class LifecycleEventMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[bx8.a_2.values().length];
        // Each slot is guarded so a missing enum constant leaves it 0, which matches no case,
        // instead of failing class setup.
        try {
            mapping[bx8.a_2.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[bx8.a_2.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[bx8.a_2.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
