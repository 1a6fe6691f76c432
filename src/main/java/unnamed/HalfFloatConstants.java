/*
 * Exposes the special half-precision float values held in HalfFloatValues, each returned as a
 * short through its own getter.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HalfFloatConstants {
    /**
     * The DefaultConstructorMarker parameter is Kotlin's synthetic marker type. It is ignored, and
     * the instance holds no state of its own.
     */
    public HalfFloatConstants(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * The returned values come straight from HalfFloatValues, so a change there changes what every
     * getter returns.
     */
    public final short getEpsilon_slo4al4() {
        return HalfFloatValues.EPSILON;
    }

    public final short getLowestValue_slo4al4() {
        return HalfFloatValues.LOWEST_VALUE;
    }

    public final short getMaxValue_slo4al4() {
        return HalfFloatValues.MAX_VALUE;
    }

    public final short getMinNormal_slo4al4() {
        return HalfFloatValues.MIN_NORMAL;
    }

    public final short getMinValue_slo4al4() {
        return HalfFloatValues.MIN_VALUE;
    }

    public final short getNaN_slo4al4() {
        return HalfFloatValues.NAN;
    }

    public final short getNegativeInfinity_slo4al4() {
        return HalfFloatValues.NEGATIVE_INFINITY;
    }

    public final short getNegativeZero_slo4al4() {
        return HalfFloatValues.NEGATIVE_ZERO;
    }

    public final short getPositiveInfinity_slo4al4() {
        return HalfFloatValues.POSITIVE_INFINITY;
    }

    public final short getPositiveZero_slo4al4() {
        return HalfFloatValues.POSITIVE_ZERO;
    }
}
