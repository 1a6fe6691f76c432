/*
 * A lookup table, indexed by TimeUnit ordinal, that gives the case number a switch over TimeUnit
 * uses, from NANOSECONDS as 1 up to DAYS as 7.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class TimeUnitSwitchMapping {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each TimeUnit ordinal to its branch index in a switch over TimeUnit.
    static {
        // Sized from the runtime enum, so any constant not listed keeps the default 0, which
        // matches no numbered case.
        int[] mapping = new int[TimeUnit.values().length];
        // Each store has its own guard, so a constant missing at runtime only skips its own slot
        // and does not stop the later stores.
        try {
            mapping[TimeUnit.NANOSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnit.MICROSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
