/*
 * Switch lookup table indexed by ScaleMode ordinal: FILL maps to 1, FIT to 2, and any other mode
 * keeps the default 0.
 */
package unnamed;

public abstract class ContentScaleMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ScaleMode.values().length];
        mapping[ScaleMode.FILL.ordinal()] = 1;
        mapping[ScaleMode.FIT.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }
}
