package unnamed

/**
 * 항상 같은 값을 돌려주는 값 홀더.
 */
data class StaticValueHolder<T>(val value: T) : y6h<T> {
    override fun toProvided(scope: sy2<T>): lrc<T> =
        lrc(scope, value, value == null, null, null, null, false)

    /**
     * The reader is ignored; the stored value is always returned.
     */
    override fun readValue(reader: v1c): T = value
}
