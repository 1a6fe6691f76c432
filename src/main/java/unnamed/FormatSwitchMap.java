package unnamed;

import kotlinx.serialization.json.DecodeSequenceMode;

public abstract class FormatSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Maps each mode's ordinal to a fixed case number 1 to 3; unmatched entries stay 0.
        int[] iArr = new int[DecodeSequenceMode.values().length];
        try {
            iArr[DecodeSequenceMode.WHITESPACE_SEPARATED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[DecodeSequenceMode.ARRAY_WRAPPED.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[DecodeSequenceMode.AUTO_DETECT.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
