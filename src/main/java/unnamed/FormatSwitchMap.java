/*
 * Builds a table from each DecodeSequenceMode ordinal to a case number from 1 to 3, used for
 * switching on the mode.
 */
package unnamed;

import kotlinx.serialization.json.DecodeSequenceMode;

public abstract class FormatSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DecodeSequenceMode.values().length];
        // Each entry is guarded against NoSuchFieldError, so a missing constant leaves its slot at
        // 0 instead of failing class initialization.
        try {
            mapping[DecodeSequenceMode.WHITESPACE_SEPARATED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DecodeSequenceMode.ARRAY_WRAPPED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[DecodeSequenceMode.AUTO_DETECT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
