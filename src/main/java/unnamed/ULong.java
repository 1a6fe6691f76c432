/*
 * An unsigned 64-bit value boxed around a signed long, with static _impl helpers that work on the
 * raw long. Equality and hashing use the raw bits, while comparison and text read them as unsigned
 * through kotlin.UnsignedKt.
 */
package unnamed;

import kotlin.UnsignedKt;
import org.jetbrains.annotations.NotNull;

public final class ULong implements Comparable {
    /**
     * -1 has all 64 bits set, which read as unsigned is 2^64-1, the largest value.
     */
    public static final long MAX_VALUE = -1L;
    public static final long MIN_VALUE = 0L;
    public static final int SIZE_BITS = 64;
    public static final int SIZE_BYTES = 8;
    @NotNull
    public static final ULongCompanion Companion = new ULongCompanion(null);

    public final long data;

    public ULong(long data) {
        this.data = data;
    }

    public static final ULong box_impl(long data) {
        return new ULong(data);
    }

    public static long constructor_impl(long data) {
        return data;
    }

    public static boolean equals_impl(long data, Object obj) {
        if (!(obj instanceof ULong)) {
            return false;
        }
        // Comparing raw bits gives the same answer under a signed or an unsigned reading.
        return data == ((ULong) obj).unbox_impl();
    }

    public static final boolean equals_impl0(long first, long second) {
        return first == second;
    }

    public static void getData$annotations() {}

    public static int hashCode_impl(long data) {
        return Long.hashCode(data);
    }

    @NotNull
    public static String toString_impl(long data) {
        // Formats in base 10 as unsigned, so a raw -1 prints as 18446744073709551615.
        return UnsignedKt.ulongToString(data, 10);
    }

    @Override
    public int compareTo(Object obj) {
        // The comparison is unsigned, so a raw -1 sorts above 1. A non-ULong argument throws
        // ClassCastException.
        long unbox = ((ULong) obj).unbox_impl();
        return UnsignedKt.ulongCompare(this.unbox_impl(), unbox);
    }

    @Override
    public boolean equals(Object obj) {
        return ULong.equals_impl(this.data, obj);
    }

    @Override
    public int hashCode() {
        return ULong.hashCode_impl(this.data);
    }

    @Override
    @NotNull
    public String toString() {
        return ULong.toString_impl(this.data);
    }

    public final long unbox_impl() {
        return this.data;
    }
}
