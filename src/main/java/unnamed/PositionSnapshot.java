/*
 * Records one playback position sample: the playback parameters in effect, plus the media time and
 * the audio output position, both in microseconds.
 */
package unnamed;

import androidx.media3.common.PlaybackParameters;

public final class PositionSnapshot {
    public final long audioOutputPositionUs;
    public final PlaybackParameters playbackParameters;

    /**
     * The constructor does not set this field, so it starts at 0. It is the only field that can
     * change later.
     */
    public long mediaPositionDriftUs;
    public final long mediaTimeUs;

    public PositionSnapshot(PlaybackParameters playbackParameters, long mediaTimeUs, long audioOutputPositionUs) {
        this.playbackParameters = playbackParameters;
        this.mediaTimeUs = mediaTimeUs;
        this.audioOutputPositionUs = audioOutputPositionUs;
    }
}
