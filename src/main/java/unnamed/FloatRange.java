/*
 * Holds a closed float interval and answers membership, equality and hashing, with the generic
 * Comparable overloads unboxing to the float versions.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A range of values of type `Float`.
 */
public final class FloatRange implements ClosedFloatingPointRange {

    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /**
     * Checks whether the specified [value] belongs to the range.
     */
    public boolean contains(float value) {
        // Both ends are inclusive: for 1..3, contains(3) is true, and a NaN value fails both
        // comparisons so it is never contained.
        return start <= value && value <= endInclusive;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // All empty ranges count as equal to one another, so 2..1 equals 5..0; otherwise both ends
        // must match exactly.
        return other instanceof FloatRange && (isEmpty() && ((FloatRange) other).isEmpty() || start == ((FloatRange) other).start && endInclusive == ((FloatRange) other).endInclusive);
    }

    @NotNull
    @Override
    public Float getEndInclusive() {
        return endInclusive;
    }

    @NotNull
    @Override
    public Float getStart() {
        return start;
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals for empty
        // ranges.
        return isEmpty() ? -1 : Float.hashCode(start) * 31 + Float.hashCode(endInclusive);
    }

    @Override
    public boolean isEmpty() {
        // Written as a negated <= so a NaN end also makes the range empty, not only start >
        // endInclusive.
        return !(start <= endInclusive);
    }

    @Override
    public boolean lessThanOrEquals(@NotNull Comparable a, @NotNull Comparable b) {
        return lessThanOrEquals(((Number) a).floatValue(), ((Number) b).floatValue());
    }

    @NotNull
    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }

    @Override
    public boolean contains(@NotNull Comparable value) {
        return contains(((Number) value).floatValue());
    }

    public boolean lessThanOrEquals(float a, float b) {
        return a <= b;
    }
}
