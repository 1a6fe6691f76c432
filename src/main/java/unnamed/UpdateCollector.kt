/*
 * Passes each update it is given, unchanged, to the wrapped handler.
 */
package unnamed

class UpdateCollector(private val updateHandler: UpdateHandler) {

    internal suspend fun collect(update: UpdateSource.Update) {
        updateHandler.handleUpdate(update)
    }
}
