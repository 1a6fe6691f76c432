package unnamed;

/**
 * Callback interface used to handle the hiding of a custom view.
 */
public interface CustomViewCallback {
    /**
     * Invoked when the host wants to hide the custom view.
     */
    void onHideCustomView();
}
