/*
 * Function that packs a version's major, minor and patch numbers into one BigInteger.
 */
package unnamed;

import java.math.BigInteger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VersionBigIntegerFunction extends Lambda implements Function0 {
    public final VersionInfo2 version;

    public VersionBigIntegerFunction(VersionInfo2 versionInfo) {
        super(0);
        this.version = versionInfo;
    }

    @Override
    public final BigInteger invoke() {
        VersionInfo2 versionInfo = this.version;
        BigInteger major = BigInteger.valueOf(versionInfo.getMajor());
        // Each component gets 32 bits, giving major<<64 | minor<<32 | patch; for 1.2.3 that is
        // 2^64 + 2·2^32 + 3. The packed values order by major, then minor, then patch only while
        // minor and patch stay within 0 to 2^32−1.
        BigInteger majorShifted = major.shiftLeft(0x20);
        BigInteger majorMinor = majorShifted.or(BigInteger.valueOf(versionInfo.getMinor()));
        BigInteger majorMinorShifted = majorMinor.shiftLeft(0x20);
        return majorMinorShifted.or(BigInteger.valueOf(versionInfo.getPatch()));
    }
}
