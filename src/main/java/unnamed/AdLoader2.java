/*
 * Declares a single loadAd operation, which takes the full-screen ad callback to use for that
 * load.
 */
package unnamed;

public interface AdLoader2 {
    void loadAd(FullScreenAdCallback callback);
}
