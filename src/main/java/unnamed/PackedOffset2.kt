package unnamed

import kotlin.math.sqrt

/**
 * A bidimensional coordinate system using 2D cartesian coordinate space.
 * Represents either the coordinates of a point or the size of a rectangle.
 */
@JvmInline
value class PackedOffset2 internal constructor(val packedValue: Long) {
    /**
     * The x-coordinate.
     */
    val x: Float get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * The y-coordinate.
     */
    val y: Float get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /**
     * Returns a copy of this [PackedOffset2] with the given coordinates replaced.
     */
    fun copy(x: Float = this.x, y: Float = this.y): PackedOffset2 =
        PackedOffset2((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL))

    /** Returns the negation of the given [PackedOffset2]. */
    operator fun unaryMinus(): PackedOffset2 = PackedOffset2(packedValue xor 0x8000000080000000UL.toLong())

    /** Binary subtraction operator. */
    operator fun minus(other: PackedOffset2): PackedOffset2 =
        PackedOffset2(
            ((x - other.x).toRawBits().toLong() shl 32) or
                ((y - other.y).toRawBits().toLong() and 0xFFFFFFFFL)
        )

    /** Binary addition operator. */
    operator fun plus(other: PackedOffset2): PackedOffset2 =
        PackedOffset2(
            ((other.x + x).toRawBits().toLong() shl 32) or
                ((other.y + y).toRawBits().toLong() and 0xFFFFFFFFL)
        )

    /** Multiplication operator. */
    operator fun times(operand: Float): PackedOffset2 =
        PackedOffset2(
            ((x * operand).toRawBits().toLong() shl 32) or
                ((y * operand).toRawBits().toLong() and 0xFFFFFFFFL)
        )

    /** Division operator. */
    operator fun div(operand: Float): PackedOffset2 =
        PackedOffset2(
            ((x / operand).toRawBits().toLong() shl 32) or
                ((y / operand).toRawBits().toLong() and 0xFFFFFFFFL)
        )

    /** Modulo (remainder) operator. */
    operator fun rem(operand: Float): PackedOffset2 =
        PackedOffset2(
            ((x % operand).toRawBits().toLong() shl 32) or
                ((y % operand).toRawBits().toLong() and 0xFFFFFFFFL)
        )

    /**
     * Returns the Euclidean distance from the origin to the point represented by
     * the given [PackedOffset2].
     */
    val distance get() = sqrt(distanceSquared)

    /**
     * Returns the square of the Euclidean distance from the origin to the point
     * represented by the given [PackedOffset2].
     *
     * This method is useful for comparing distances since it avoids the relatively
     * expensive square root operation involved in computing the [distance].
     */
    val distanceSquared get() = x * x + y * y

    /**
     * Whether neither component is [Float.NaN][kotlin.Float.NaN].
     */
    val isValid
        get() = (((packedValue and 0x7FFFFFFF7FFFFFFFL) + 0x007FFFFF007FFFFFL) and
            0x8000000080000000UL.toLong()) == 0L

    /**
     * Destructures the [PackedOffset2] into two float values, the dx and dy.
     */
    inline operator fun component1(): Float = x

    /**
     * Destructures the [PackedOffset2] into two float values, the dx and dy.
     */
    inline operator fun component2(): Float = y

    /**
     * Masking off both sign bits lets a negated Unspecified still print as Offset.Unspecified.
     * Only the quiet NaN pattern 0x7FC00000 in both halves matches; other NaN payloads take the
     * second branch.
     */
    override fun toString() =
        if ((packedValue and 0x7FFFFFFF7FFFFFFFL) == 0x7FC000007FC00000L) {
            "Offset.Unspecified"
        } else {
            "Offset(${x.toStringAsFixed(1)}, ${y.toStringAsFixed(1)})"
        }

    /**
     * x occupies the high 32 bits and y the low 32, each as raw float bits. For example, (1f, 2f)
     * packs as 0x3F800000_40000000. Unspecified is 0x7FC00000 in each half and Infinite is
     * 0x7F800000 in each half. Equality compares the packed Long, so Unspecified equals itself
     * despite holding NaN, and -Zero, which is (-0f, -0f), does not equal Zero.
     */
    companion object {
        /**
         * A point with offset where both x and y are zero
         */
        val Zero = PackedOffset2(0x0000000000000000L)

        /**
         * Offset where both x and y are "unspecified".
         */
        val Unspecified = PackedOffset2(0x7FC000007FC00000L)

        /**
         * Offset where both x and y are [Float.POSITIVE_INFINITY][kotlin.Float.POSITIVE_INFINITY].
         */
        val Infinite = PackedOffset2(0x7F8000007F800000L)
    }
}
