package unnamed;

/**
 * Callback invoked when a refresh is requested.
 */
public interface RefreshListener {
    /**
     * Takes no arguments and returns nothing, so any state lives with the implementer.
     */
    void onRefresh();
}
