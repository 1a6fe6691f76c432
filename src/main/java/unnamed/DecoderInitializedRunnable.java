/*
 * Carries one decoder-initialized event (decoder name, timestamp and duration). When run, it
 * delivers the event to the listener of one of four dispatcher kinds, using the audio or video
 * callback. The listener is read from the dispatcher inside run, so the event reaches whatever
 * listener the dispatcher holds when the task runs, not when it was created.
 */
package unnamed;

public final class DecoderInitializedRunnable implements Runnable {

    /**
     * 0 is player audio, 1 media audio and 2 media video; any other value, such as 3, takes the
     * player video path.
     */
    public final int kind;
    /**
     * Must be the dispatcher type that matches kind, or run throws ClassCastException.
     */
    public final Object dispatcher;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public DecoderInitializedRunnable(long initializedTimestampMs, String decoderName, int kind, long initializationDurationMs, Object dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    // kind selects which event dispatcher type the dispatcher field holds.
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.dispatcher;
        switch (i) {
            case 0:
                PlayerAudioEventDispatcher playerAudioDispatcher = (PlayerAudioEventDispatcher) obj;
                // The listener must implement both the audio listener type and the component
                // listener type, because it is cast to each in turn.
                PlayerAudioListener playerAudioListener = (PlayerAudioListener) PlayerUtil.castNonNull(playerAudioDispatcher.listener);
                ((PlayerComponentListener) playerAudioListener).onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
                return;
            case 1:
                MediaAudioEventDispatcher mediaAudioDispatcher = (MediaAudioEventDispatcher) obj;
                MediaAudioListener mediaAudioListener = (MediaAudioListener) MediaUtil.castNonNull(mediaAudioDispatcher.listener);
                ((MediaComponentListener) mediaAudioListener).onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
                return;
            case 2:
                MediaVideoEventDispatcher mediaVideoDispatcher = (MediaVideoEventDispatcher) obj;
                MediaVideoListener mediaVideoListener = (MediaVideoListener) MediaUtil.castNonNull(mediaVideoDispatcher.listener);
                ((MediaComponentListener) mediaVideoListener).onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
                return;
            default:
                // The default branch also catches negative or unexpected kinds and treats them as
                // player video.
                PlayerVideoEventDispatcher playerVideoDispatcher = (PlayerVideoEventDispatcher) obj;
                PlayerVideoListener playerVideoListener = (PlayerVideoListener) PlayerUtil.castNonNull(playerVideoDispatcher.listener);
                ((PlayerComponentListener) playerVideoListener).onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
                return;
        }
    }
}
