package unnamed

/**
 * A growable version of FloatArray, supporting appends of float elements and building the resulting
 * FloatArray conveniently.
 */
public class FloatArrayBuilder(buffer: FloatArray) : SerializationBufferBase() {
    private var buffer: FloatArray = buffer

    init {
        ensureCapacity(10)
    }

    internal fun append(value: Float) {
        ensureCapacity()
        buffer[position++] = value
    }

    /**
     * Here buffer is the constructor parameter, so 3 passed floats padded to capacity 10 give
     * position 3.
     */
    override var position: Int = buffer.size
        private set

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // The buffer at least doubles, e.g. from 10 to 20.
            val newSize = requiredCapacity.coerceAtLeast(buffer.size * 2)
            this.buffer = buffer.copyOf(newSize)
        }
    }

    /**
     * Only the first position elements are copied, which drops spare capacity.
     */
    override fun build(): FloatArray = buffer.copyOf(position)
}
