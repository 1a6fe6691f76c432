/*
 * Packs two Float scale values into one Long, with scaleX's raw bits in the high 32 bits and
 * scaleY's in the low 32 bits. Every accessor, destructuring component and arithmetic operator
 * unpacks both halves, works on the floats and repacks them in the same layout, so copy, div and
 * times each return a new ScaleFactor.
 */
package unnamed

/**
 * A value class that holds the scaleX and scaleY values packed into a single [Long].
 */
@JvmInline
internal value class ScaleFactor(val packedValue: Long) {

    val scaleX: Float
        get() {
            return Float.fromBits((packedValue shr 32).toInt())
        }
    val scaleY: Float
        get() {
            // The mask keeps only the low word, and the same mask when packing stops a negative
            // scaleY from sign-extending over scaleX's bits.
            return Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
        }

    operator fun component1(): Float = Float.fromBits((packedValue shr 32).toInt())

    operator fun component2(): Float = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    fun copy(
        scaleX: Float = Float.fromBits((packedValue shr 32).toInt()),
        scaleY: Float = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())
    ): ScaleFactor = ScaleFactor((scaleX.toRawBits().toLong() shl 32) or (scaleY.toRawBits().toLong() and 0xFFFFFFFFL))

    operator fun div(
        operand: Float
    ): ScaleFactor = ScaleFactor(
        ((scaleX / operand).toRawBits().toLong() shl 32) or ((scaleY / operand).toRawBits().toLong() and 0xFFFFFFFFL)
    )

    operator fun times(
        operand: Float
    ): ScaleFactor = ScaleFactor(
        ((scaleX * operand).toRawBits().toLong() shl 32) or ((scaleY * operand).toRawBits().toLong() and 0xFFFFFFFFL)
    )

    override fun toString(): String {
        return "ScaleFactor($scaleX, $scaleY)"
    }

    companion object {
        /**
         * A scale factor that has an unspecified value.
         */
        val Unspecified = ScaleFactor(
            (Float.NaN.toRawBits().toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
        )
    }
}
