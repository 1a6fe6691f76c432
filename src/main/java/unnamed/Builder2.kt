package unnamed

abstract class Builder2 {

    /**
     * By default, ensureCapacity asks for room for an element at this index.
     */
    internal abstract val position: Int

    /**
     * Ensures room for at least [requiredCapacity] elements; by default one more than [position].
     */
    internal abstract fun ensureCapacity(requiredCapacity: Int = position + 1)

    internal abstract fun build(): Any
}
