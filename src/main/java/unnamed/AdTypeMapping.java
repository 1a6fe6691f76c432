/*
 * Maps AdFormat ordinals to case numbers 1 to 3 for BANNER, INTERSTITIAL and REWARDED; any other
 * format keeps the default 0.
 */
package unnamed;

// Ordinal lookup table for switches over AdFormat.
public abstract class AdTypeMapping
{
    public static final int[] $SwitchMap$unnamed$AdFormat = new int[AdFormat.values().length];

    static {
        // Catching NoSuchFieldError lets class initialisation finish even if a constant is absent
        // at run time.
        try {
            $SwitchMap$unnamed$AdFormat[AdFormat.BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdFormat[AdFormat.INTERSTITIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AdFormat[AdFormat.REWARDED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
