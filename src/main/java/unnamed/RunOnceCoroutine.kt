package unnamed

/**
 * Wraps [block] in a new suspend lambda that calls it and returns its result.
 */
internal fun <T> wrapSuspend(block: suspend () -> T): suspend () -> T = { block() }
