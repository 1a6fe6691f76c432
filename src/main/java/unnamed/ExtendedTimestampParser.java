/*
 * Reads one zip extra field and, when its id is the extended timestamp id, fills the modified,
 * access and create time holders from the source. Each timestamp is a little-endian 32-bit count
 * of seconds, stored as milliseconds. A declared size too small for the flagged fields raises an
 * IOException. Other field ids are ignored and nothing is read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ExtendedTimestampParser extends Lambda implements Function2 {
    public final ElementHolder $accessTime;
    public final ElementHolder $createTime;
    public final ElementHolder $modifiedTime;
    public final BufferedSource2 $this_commonReadExtra;

    public ExtendedTimestampParser(BufferedSource2 source, ElementHolder modifiedTime, ElementHolder accessTime, ElementHolder createTime) {
        super(2);
        this.$this_commonReadExtra = source;
        this.$modifiedTime = modifiedTime;
        this.$accessTime = accessTime;
        this.$createTime = createTime;
    }

    /**
     * i is the extra field id and j its declared data size in bytes.
     */
    public final void invoke(int i, long j) {
        try {
            // 21589 (0x5455) is the zip extended timestamp extra field id
            if (i == 21589) {
                String str = "bad zip: extended timestamp extra too short";
                if (j >= 1) {
                    byte readByte = this.$this_commonReadExtra.readByte();
                    boolean hasModifiedTime = (readByte & 1) == 1;
                    boolean hasAccessTime = (readByte & 2) == 2;
                    boolean hasCreateTime = (readByte & 4) == 4;
                    // The required size is one flag byte plus four bytes per flagged time; flags
                    // 0b011 need 1 + 4 + 4 = 9 bytes.
                    long j2 = hasModifiedTime ? 5 : 1;
                    if (hasAccessTime) {
                        j2 += 4;
                    }
                    if (hasCreateTime) {
                        j2 += 4;
                    }
                    // Times are read in the fixed order modified, access, create, matching flag
                    // bits 1, 2 and 4; a holder whose bit is clear is left untouched.
                    if (j >= j2) {
                        long j3 = 1000;
                        if (hasModifiedTime) {
                            // readIntLe is signed, so 1,600,000,000 becomes 1,600,000,000,000 ms,
                            // and negative values stay negative.
                            Long valueOf = Long.valueOf(((long) this.$this_commonReadExtra.readIntLe()) * j3);
                            this.$modifiedTime.element = valueOf;
                        }
                        if (hasAccessTime) {
                            Long valueOf2 = Long.valueOf(((long) this.$this_commonReadExtra.readIntLe()) * j3);
                            this.$accessTime.element = valueOf2;
                        }
                        if (hasCreateTime) {
                            Long valueOf3 = Long.valueOf(((long) this.$this_commonReadExtra.readIntLe()) * j3);
                            this.$createTime.element = valueOf3;
                            return;
                        }
                        return;
                    }
                    ThrowingHelper.throwIOExceptionMessage(str);
                    return;
                }
                ThrowingHelper.throwIOExceptionMessage(str);
            }
        } catch (Throwable thrown) {
            // Passes checked I/O exceptions through unchanged
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Kotlin-facing entry point that unboxes both arguments and returns Unit.
        invoke(((Number) obj).intValue(), ((Number) obj2).longValue());
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
