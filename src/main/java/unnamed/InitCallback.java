/*
 * Callback with no-op defaults, so subclasses override only the outcomes they need.
 */
package unnamed;

public abstract class InitCallback {
    public void onInitialized() {}

    public void onFailed(Throwable t) {}
}
