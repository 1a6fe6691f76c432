package unnamed;

import androidx.media3.exoplayer.analytics.MediaMetricsListener;

/**
 * Holds one decoder-initialization record (format, decoder name, timestamp and duration) and
 * replays it on the listener passed to invoke. kind 0 sends it to the audio callbacks and any
 * other value sends it to the video callbacks. Both paths call the three-argument overload first
 * and then the four-argument one. The target is cast to fm and then to MediaMetricsListener, so a
 * listener of any other type throws ClassCastException.
 */
public final class DecoderInitializedEvent implements f39 {
    /**
     * Only 0 selects audio; every other value, negative ones included, selects video.
     */
    public final int kind;
    public final bm format;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public DecoderInitializedEvent(bm format, String decoderName, long initializedTimestampMs, long initializationDurationMs, int kind) {
        this.kind = kind;
        this.format = format;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public final void invoke(Object obj) {
        int kind = this.kind;
        fm target = (fm) obj;
        switch (kind) {
            case 0:
                MediaMetricsListener audioListener = (MediaMetricsListener) target;
                final bm audioFormat = this.format;
                final String audioDecoderName = this.decoderName;
                final long audioTimestampMs = this.initializedTimestampMs;
                final long audioDurationMs = this.initializationDurationMs;
                audioListener.onAudioDecoderInitialized(audioFormat, audioDecoderName, audioTimestampMs);
                // The four-argument overload takes the duration before the timestamp, which is the
                // reverse of the constructor's order.
                audioListener.onAudioDecoderInitialized(audioFormat, audioDecoderName, audioDurationMs, audioTimestampMs);
                break;
            default:
                MediaMetricsListener videoListener = (MediaMetricsListener) target;
                final bm videoFormat = this.format;
                final String videoDecoderName = this.decoderName;
                final long videoTimestampMs = this.initializedTimestampMs;
                final long videoDurationMs = this.initializationDurationMs;
                videoListener.onVideoDecoderInitialized(videoFormat, videoDecoderName, videoTimestampMs);
                // Same argument order as the audio path: duration first, then timestamp.
                videoListener.onVideoDecoderInitialized(videoFormat, videoDecoderName, videoDurationMs, videoTimestampMs);
                break;
        }
    }
}
