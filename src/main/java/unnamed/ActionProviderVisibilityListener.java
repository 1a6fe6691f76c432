/*
 * Callback told whether an action provider is now visible.
 */
package unnamed;

public interface ActionProviderVisibilityListener {
    void onActionProviderVisibilityChanged(boolean isVisible);
}
