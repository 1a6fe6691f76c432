package unnamed

/**
 * Runs [sqLiteQuery] through the owner's cached runner, in a transaction.
 */
suspend fun runCachedCoroutine(
    owner: CachedQuerySource,
    sqLiteQuery: CachedQuery,
    signal: QuerySignal
): Any? {
    // The same query and signal go to both the runner and the stats storage.
    return owner.runner.runCached(
        sqLiteQuery,
        signal,
        true,
        PeriodicStatsStorage(null, sqLiteQuery, signal)
    )
}
