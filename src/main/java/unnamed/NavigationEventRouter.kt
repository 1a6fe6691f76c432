/*
 * Routes handler registration and removal to whichever dispatcher is present, trying the
 * navigation-event dispatcher first; the constructor rejects a router with neither.
 */
package unnamed

class NavigationEventRouter(
    private val navigationEventDispatcher: NavigationEventDispatcher?,
    private val onBackPressedDispatcher: BackPressedDispatcher?
) {
    init {
        require(navigationEventDispatcher != null || onBackPressedDispatcher != null) {
            "At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null."
        }
    }

    fun addHandler(handler: NavigationHandler) = (
        navigationEventDispatcher?.addHandler(handler.navigationEventHandler) ?: onBackPressedDispatcher?.addCallback(handler.onBackPressedCallback) ?: throw IllegalStateException("Unreachable")
        )

    /**
     * Picks the dispatcher by the same null checks as addHandler, then calls remove() on the
     * matching form of the handler itself rather than on the dispatcher.
     */
    fun removeHandler(handler: NavigationHandler) = (
        navigationEventDispatcher?.let { handler.navigationEventHandler.remove() } ?: onBackPressedDispatcher?.let { handler.onBackPressedCallback.remove() } ?: throw IllegalStateException("Unreachable")
        )
}
