/*
 * Declares one callback that signals the current track selections are no longer valid.
 */
package unnamed;

public interface TrackSelectionInvalidationListener {
    void onTrackSelectionsInvalidated();
}
