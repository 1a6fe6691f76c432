package unnamed

/**
 * Builds [Headers] by applying [block] to a new [HeadersBuilder].
 */
public fun buildHeaders(block: HeadersBuilder.() -> Unit = {}): Headers = HeadersBuilder().apply(block).build()
