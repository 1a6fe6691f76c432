/*
 * When a full-screen ad loads, puts the state's loader into the ad config's loaders under the
 * listener's placement ID.
 */
package unnamed;

public final class PlacementAdLoadedListener implements FullScreenAdCallback {
    public final AdLoadRunnable state;

    public PlacementAdLoadedListener(
            AdLoadRunnable state
    ) {
        this.state = state;
    }

    @Override
    public void onAdLoaded() {
        AdLoadRunnable state = this.state;
        state.adConfig.loaders.put(state.listener.getPlacementId(), state.loader);
    }
}
