/*
 * Holds a single FullScreenAdCallback; each call to setLoadListener replaces the previous one.
 */
package unnamed;

public class LoadListenerHolder {
    public FullScreenAdCallback loadListener;

    public void setLoadListener(FullScreenAdCallback listener) {
        this.loadListener = listener;
    }
}
