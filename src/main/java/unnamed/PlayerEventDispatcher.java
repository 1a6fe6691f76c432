/*
 * Captures one player event with its playback state and window index, and delivers it to a
 * listener when invoked.
 */
package unnamed;

public final class PlayerEventDispatcher implements EventInvoker {
    public final int eventType;
    public final PlaybackState playbackState;
    public final int windowIndex;

    /**
     * Parameter order differs from field order: state, window index, then event type.
     */
    PlayerEventDispatcher(PlaybackState playbackState, int windowIndex, int eventType) {
        this.eventType = eventType;
        this.playbackState = playbackState;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void invoke(Object listener) {
        int eventType = this.eventType;
        int windowIndex = this.windowIndex;
        PlaybackState playbackState2 = this.playbackState;
        // A listener of any other type throws ClassCastException.
        PlayerEventListener2 listener2 = (PlayerEventListener2) listener;
        // Only type 0 means a timeline change; every other value, not just 1, is reported as a
        // play-when-ready change.
        switch (eventType) {
            case 0: {
                // Reads MediaUtil's static state, which initializes that class.
                int initState = MediaUtil.initState;
                listener2.onTimelineChanged(playbackState2.timeline, windowIndex);
                return;
            }
            default: {
                int initState = MediaUtil.initState;
                listener2.onPlayWhenReadyChanged(playbackState2.playWhenReady, windowIndex);
                return;
            }
        }
    }
}
