/*
 * Defers one audio track callback so it can be posted as a Runnable and delivered later to the
 * dispatcher's event listener, passing the stored config.
 */
package unnamed;

public final class AudioTrackEventRunnable implements Runnable {
    public final AudioTrackConfig audioTrackEvent;
    public final int eventType;
    public final AudioEventDispatcher listener;

    public AudioTrackEventRunnable(AudioEventDispatcher dispatcher, AudioTrackConfig config, int i) {
        this.eventType = i;
        this.listener = dispatcher;
        this.audioTrackEvent = config;
    }

    @Override
    public final void run() {
        int i = this.eventType;
        AudioTrackConfig config = this.audioTrackEvent;
        AudioEventDispatcher dispatcher = this.listener;
        switch (i) {
            case 0:
                ((ExoPlayerEventListener) Util2.castNonNull(dispatcher.eventListener)).onAudioTrackInitialized(config);
                return;
            // Any event type other than 0 is reported as a release, not only one specific code.
            default:
                ((ExoPlayerEventListener) Util2.castNonNull(dispatcher.eventListener)).onAudioTrackReleased(config);
                return;
        }
    }
}
