package unnamed

/**
 * Writes [data] to this sink.
 */
suspend fun DataSink.writeDataCoroutine(data: Any?): Unit =
    writeData(data)
