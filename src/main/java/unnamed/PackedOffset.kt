package unnamed

import androidx.compose.runtime.Stable

/**
 * An offset in a 2-dimensional coordinate system, composed of [Float] x and y coordinates.
 *
 * The packed [Long] is 64 bits, of which the upper 32 are the x coord, and the lower 32 are the y coord.
 *
 * When used as a velocity, units are Pixels per second.
 */
@JvmInline
value class PackedOffset internal constructor(
    private val packed: Long
) {
    /**
     * The horizontal component of the offset.
     */
    @Stable
    val x: Float
        get() {
            // The mask keeps the upper 32 bits. The shift's sign extension is then dropped by
            // toInt, so a negative x still decodes correctly.
            return Float.fromBits(packed.and(-0x100000000L).shr(32).toInt())
        }

    /**
     * The vertical component of the offset.
     */
    @Stable
    val y: Float
        get() {
            // The lower 32 bits hold y's raw float bits.
            return Float.fromBits(packed.and(0xFFFFFFFFL).toInt())
        }

    operator fun component1(): Float = x

    operator fun component2(): Float = y

    /**
     * Returns a copy of this PackedOffset with the given components replaced.
     */
    fun copy(x: Float = this.x, y: Float = this.y): PackedOffset {
        // y is masked because toLong sign-extends. -2f has bits 0xC0000000, which would become
        // 0xFFFFFFFFC0000000 and overwrite x. With x=1f and y=-2f the packed value is
        // 0x3F800000C0000000.
        return PackedOffset(
            x.toRawBits().toLong().shl(32) or
                (y.toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }

    /**
     * Unary negation operator.
     *
     * Returns a PackedOffset with the coordinates negated.
     *
     * If the [PackedOffset] represents an arrow on a plane, this operator returns the same
     * arrow but pointing in the reverse direction.
     */
    operator fun unaryMinus(): PackedOffset {
        // Flips only the sign bit of each half, with no float math. 0f becomes -0f and a NaN keeps
        // its payload. For example, 1f (0x3F800000) becomes -1f (0xBF800000).
        return PackedOffset(packed xor (0x80000000L).shl(32) xor 0x80000000L)
    }

    /**
     * Binary subtraction operator.
     *
     * Returns a PackedOffset whose [x] value is the left-hand-side operand's [x] minus the
     * right-hand-side operand's [x] and whose [y] value is the left-hand-side operand's [y]
     * minus the right-hand-side operand's [y].
     */
    operator fun minus(other: PackedOffset): PackedOffset {
        // Each component is unpacked, combined as a Float and repacked, so IEEE rules apply per
        // axis. For example, dividing by 0f gives infinities or NaN.
        return PackedOffset(
            (x - other.x).toRawBits().toLong().shl(32) or
                ((y - other.y).toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }

    /**
     * Binary addition operator.
     *
     * Returns a PackedOffset whose [x] value is the sum of the [x] values of the two operands,
     * and whose [y] value is the sum of the [y] values of the two operands.
     */
    operator fun plus(other: PackedOffset): PackedOffset {
        return PackedOffset(
            (x + other.x).toRawBits().toLong().shl(32) or
                ((y + other.y).toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }

    /**
     * Multiplication operator.
     *
     * Returns a PackedOffset whose coordinates are the coordinates of the
     * left-hand-side operand (an PackedOffset) multiplied by the scalar
     * right-hand-side operand (a Float).
     */
    operator fun times(other: Float): PackedOffset {
        return PackedOffset(
            (x * other).toRawBits().toLong().shl(32) or
                ((y * other).toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }

    /**
     * Division operator.
     *
     * Returns a PackedOffset whose coordinates are the coordinates of the
     * left-hand-side operand (an PackedOffset) divided by the scalar right-hand-side
     * operand (a Float).
     */
    operator fun div(other: Float): PackedOffset {
        return PackedOffset(
            (x / other).toRawBits().toLong().shl(32) or
                ((y / other).toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }

    /**
     * Modulo (remainder) operator.
     *
     * Returns a PackedOffset whose coordinates are the remainder of the coordinates of the
     * left-hand-side operand (an PackedOffset) divided by the scalar right-hand-side operand (a
     * Float).
     */
    operator fun rem(other: Float): PackedOffset {
        // Float rem takes the sign of the dividend, so (-5f, 5f) rem 3f is (-2f, 2f).
        return PackedOffset(
            (x.rem(other)).toRawBits().toLong().shl(32) or
                ((y.rem(other)).toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }

    /**
     * Returns a human-readable string containing the x and y components followed by the
     * px/sec unit, for example "(-10.0, -10.0) px/sec".
     */
    override fun toString(): String =
        "($x, $y) px/sec"

    /**
     * All-zero bits decode to +0f on both axes.
     */
    companion object {
        /**
         * An offset with zero magnitude.
         *
         * This can be used to represent the origin of a coordinate system.
         */
        val Zero = PackedOffset(0L)
    }
}
