/*
 * Calls cleanUp on the given cleaner from a suspending context.
 */
package unnamed

suspend fun runCleanUp(cleaner: Cleaner) {
    cleaner.cleanUp()
}
