package unnamed;

public interface VisibilityListener2 {
    /**
     * Receives the new visibility flag of an action provider.
     */
    void onActionProviderVisibilityChanged(boolean isVisible);
}
